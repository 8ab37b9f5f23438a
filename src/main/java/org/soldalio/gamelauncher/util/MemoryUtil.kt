/*
 * Measures device storage and RAM, formats byte counts for display, and scans shared storage for
 * apk files and other apps' external cache files so they can be sized and deleted. Each load
 * method first appends the current list to its copy list, then replaces the list and passes it to
 * a consumer. clearMemory deletes what the copy lists hold and then empties them. The size getters
 * read file lengths at call time, based on the last load.
 */
package org.soldalio.gamelauncher.util

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.util.Log
import io.reactivex.functions.Consumer
import java.io.File
import org.apache.commons.io.FileUtils
import org.apache.commons.io.filefilter.FileFilterUtils
import org.apache.commons.io.filefilter.TrueFileFilter
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App

object MemoryUtil {

    private val context: Context by App.kodein.instance()
    /**
     * These are binary multiples, and ONE_GB is 1073741824, which still fits in an Int.
     */
    private var ONE_KB = 1024
    private var ONE_MB = ONE_KB * ONE_KB
    private var ONE_GB = ONE_MB * ONE_KB
    private var MEASURE_B = "B"
    private var MEASURE_KB = "KB"
    private var MEASURE_MB = "MB"
    private var MEASURE_GB = "GB"
    private val apkFiles:MutableList<File>
    private val visibleCache:MutableList<File>
    /**
     * The copy lists collect what apkFiles and visibleCache held before each load, and they are
     * the only lists clearMemory deletes from; repeated loads without a clear can add the same
     * file more than once.
     */
    private val copyApkFiles:MutableList<File>
    private val copyVisibleCache:MutableList<File>
    private var activityManager:ActivityManager?=null

    private var APK_EXT = "apk"

    init {
        apkFiles = mutableListOf()
        visibleCache = mutableListOf()
        copyVisibleCache = mutableListOf()
        copyApkFiles = mutableListOf()

        // This is fetched once, when the object is first used, and the RAM getters query it on
        // every call.
        activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    }

    //MEMORY INFO

    val busyStorage: Long get() {
        // Both storage getters build a new StatFs for the primary external storage on each call,
        // so the figures are current.
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        // Available blocks times block size gives the bytes apps can still use; the rest is busy.
        val freeBytes = stat.availableBlocksLong * stat.blockSizeLong
        return stat.totalBytes - freeBytes
    }

    val totalStorage: Long get() {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val totalBytes = stat.totalBytes
            return  totalBytes
    }

    val busyRam: Long get() {
        val info = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(info)
        // Total and available come from two separate MemoryInfo queries, so they can differ
        // slightly in time.
        return totalRam - info.availMem
    }

    val totalRam: Long get() {
        val info = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(info)
        return info.totalMem
    }

    /**
     * Each unit is tried from the largest down. For example, 1610612736 bytes gives "1.50 GB", and
     * 1536 bytes falls through to KB and gives "1 KB".
     */
    fun getCapacity(bytesCount:Long):String {

        val gb =  bytesCount / ONE_GB.toDouble()

        if (gb >= 1) {
            // String.format uses the default locale, so the decimal separator can be a comma.
            return "%.2f".format(gb) + " $MEASURE_GB"
        } else {

            val mb = bytesCount / ONE_MB.toDouble()

            if (mb >= 1) {
                return "%.2f".format(mb) + " $MEASURE_MB"

            }else {

                val kb = bytesCount / ONE_KB.toDouble()


                if (kb >= 1) {
                    // Long division truncates, so KB values carry no decimals, unlike GB and MB.
                    return "${(bytesCount/ONE_KB).toInt()} $MEASURE_KB"
                } else {
                    return "$bytesCount $MEASURE_B"
                }
            }
        }
    }

    fun getBusyPercent(busyBytes:Long, totalBytes:Long):Int {
        // For example, 30 busy of 120 total gives 25, truncated toward zero. A total of 0 gives a
        // non-finite quotient, which toInt turns into Int.MAX_VALUE, or 0 for 0/0.
        return (((busyBytes * 1.0 / totalBytes) * 100).toInt())
    }

    //OTHER INFO

    val systemCacheSize: Long get() {
        var size = 0L
        // A file deleted since the load reports a length of 0.
        visibleCache.forEach { file -> size += file.length() }
        return size
    }

    val otherBusySize: Long get() {
        // Before any load, both subtracted sizes are 0.
        return busyStorage - apkFilesSize - systemCacheSize
    }
    val otherTotalSize: Long get() {
        return totalStorage - apkFilesSize - systemCacheSize
    }

    fun loadVisibleSystemCache(consumer: Consumer<in MutableList<File>>) {
        copyVisibleCache.addAll(visibleCache)

        val list = mutableListOf<File>()
        AppUtils.apps.forEach { item ->
            try {
                // CONTEXT_IGNORE_SECURITY yields a context for another package, whose
                // externalCacheDirs are that app's cache directories on each external volume; a
                // failure for one app is swallowed so the scan goes on.
                val ctx = context.createPackageContext(item.packageName, Context.CONTEXT_IGNORE_SECURITY)
                ctx.externalCacheDirs?.forEach { dir ->
                    list.addAll(getFilesFromDir(dir))
                }
            } catch (ignored:Exception){}
        }
        visibleCache.clear()
        visibleCache.addAll(list)
        // The consumer gets the live list, synchronously on the calling thread, so a later load
        // changes what it holds.
        consumer.accept(visibleCache)
    }

    fun loadApkFiles(consumer: Consumer<in MutableList<File>>) {
        copyApkFiles.addAll(apkFiles)
        val list = mutableListOf<File>()
        // The suffix filter matches names ending in "apk", case-sensitively and without needing a
        // dot, and TrueFileFilter makes the walk enter every subdirectory.
        val it = FileUtils.iterateFiles(Environment.getExternalStorageDirectory(),
                FileFilterUtils.suffixFileFilter(APK_EXT),
                TrueFileFilter.INSTANCE)
        while (it.hasNext()) {
            list.add(it.next())
        }
        apkFiles.clear()
        apkFiles.addAll(list)
        consumer.accept(apkFiles)
    }

    val apkFilesSize: Long get() {
        var size = 0L
        apkFiles.forEach { file -> size += file.length() }
        return size
    }

    /**
     * A null root gives an empty list, a plain file gives itself, and a directory that listFiles
     * cannot read contributes nothing.
     */
    private fun getFilesFromDir(rootFile:File?):MutableList<File> {
        if (rootFile == null)
            return mutableListOf()
        val filesList = mutableListOf<File>()
        if (rootFile.isDirectory)
            rootFile.listFiles()?.forEach { file ->
                //collect files from subdirectories too
                if (file.isFile) {
                    filesList.add(file)
                } else {
                    filesList.addAll(getFilesFromDir(file))
                }
            }
        if (rootFile.isFile)
            filesList.add(rootFile)

        return filesList
    }

    private fun isExtension(file: File, extension: String):Boolean{
        val path = file.absolutePath
        // For "/a/b.apk" this yields "apk"; with no dot, lastIndexOf gives -1, so the whole path
        // is compared.
        val lastIndex = file.absolutePath.lastIndexOf(".") + 1

        return path.substring(lastIndex) == extension
    }

    fun clearMemory(consumer: Consumer<Boolean>) {
        val deleteFiles = mutableListOf<File>()
        deleteFiles.addAll(copyApkFiles)
        deleteFiles.addAll(copyVisibleCache)
        try {
            // Failed deletes are only logged. An exception stops the remaining deletions, but
            // finally still empties both copy lists.
            deleteFiles.forEach { file ->
                val result = file.delete()
                Log.i(javaClass.simpleName, "file ${file.path} is deleted : $result")
            }
        } catch (ignored: Exception) {
        } finally {
            copyApkFiles.clear()
            copyVisibleCache.clear()
        }
        // The consumer receives true whatever the deletions returned.
        consumer.accept(true)
    }

}
