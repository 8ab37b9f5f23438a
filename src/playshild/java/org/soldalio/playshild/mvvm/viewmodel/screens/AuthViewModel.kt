/*
 * Adds no members to BaseViewModel; all its behaviour comes from the base class.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel

class AuthViewModel : BaseViewModel()
