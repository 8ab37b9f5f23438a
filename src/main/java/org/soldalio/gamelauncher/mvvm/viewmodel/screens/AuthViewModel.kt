/*
 * Declares a screen view model that adds nothing to BaseViewModel.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel

class AuthViewModel : BaseViewModel() {

}
