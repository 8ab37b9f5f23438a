/*
 * Loads the stored apps once to learn which package names are already selected, then hands the
 * full app list to the base list model. save replaces the stored set with the given packages.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import io.reactivex.functions.Consumer
import org.soldalio.playshild.db.model.App
import org.soldalio.playshild.db.service.AppDbService
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.playshild.util.AppUtils

class AppsSelectViewModel : BaseViewListModel<AppItem>() {

    private val appDbService = AppDbService(db)

    private val selected = HashSet<String>()

    override fun firstLoad() {
        super.firstLoad()
        appDbService.readAll(Consumer { apps ->
            selected.clear()
            // A null package name is recorded as an empty string.
            apps.forEach { selected.add(it.packageName ?: "") }
            onLoadedSuccess(AppUtils.getApps())
        })
    }

    fun save(packages: List<String>, consumer: Consumer<Boolean>) {
        appDbService.reSave(packages.map { App(it) },  consumer)
    }

    fun getSelectedIds(): List<String> {
        // Returns a new list, so callers cannot change the set; HashSet gives no fixed order.
        return selected.toMutableList()
    }
}
