/*
 * A list view model for AppItem with nothing added to its base class.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewListModel

class ManualViewModel : BaseViewListModel<AppItem>()
