/*
 * Declares a list view model of AppItem entries with no behaviour beyond its base class.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewListModel

class ManualViewModel : BaseViewListModel<AppItem>() {

}
