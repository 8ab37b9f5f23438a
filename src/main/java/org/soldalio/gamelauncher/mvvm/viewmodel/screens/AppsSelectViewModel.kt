/*
 * Lists the apps held by AppUtils and marks the ones whose package names are stored in the app
 * database. save replaces the stored selection with the packages it is given.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import io.reactivex.functions.Consumer
import org.soldalio.gamelauncher.db.model.App
import org.soldalio.gamelauncher.db.service.AppDbService
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.gamelauncher.util.AppUtils

class AppsSelectViewModel : BaseViewListModel<AppItem>() {

    private val appDbService: AppDbService = AppDbService(db)
    /**
     * Package names read from the database. A null name is stored as an empty string.
     */
    private val selected = HashSet<String>()

    override fun firstLoad() {
        super.firstLoad()
        appDbService.readAll(Consumer {
            // Cleared before refilling, so calling firstLoad again does not keep stale entries.
            selected.clear()
            it.forEach { app ->
                selected.add(app.packageName.orEmpty())
            }
            onLoadedSuccess(AppUtils.apps)
        })
    }

    fun save(packages: List<String>, consumer: Consumer<Boolean>) {
        val list = ArrayList<App>()
        packages.forEach {
            list.add(App(it))
        }
        // Hands the new rows to appDbService.reSave, which reports its outcome through consumer.
        appDbService.reSave(list, consumer)
    }

    fun getSelectedIds() : MutableList<String>{
        // Returns a new list, so a caller can change it without changing the set.
        return selected.toMutableList()
    }
}
