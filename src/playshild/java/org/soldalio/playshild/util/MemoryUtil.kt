/*
 * Measures device storage and RAM, formats byte counts, and finds deletable files: those under
 * each listed app's external cache directories and those ending in apk under the external storage
 * root. Each load appends the current list into its copy list, then replaces the current list with
 * a fresh scan and passes it to the consumer. Size getters sum only the current lists, so they
 * read zero until a load runs; clearMemory deletes what the copy lists hold.
 */
package org.soldalio.playshild.util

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
import org.soldalio.playshild.App

object MemoryUtil {

    /**
     * Resolved from the app's Kodein container, which must be ready before first use because the
     * init block reads it.
     */
    private val context: Context by App.kodein.instance()

    private val ONE_KB = 1024
    private val ONE_MB = 1024 * ONE_KB
    private val ONE_GB = 1024 * ONE_MB
    private val MEASURE_B = "B"
    private val MEASURE_KB = "KB"
    private val MEASURE_MB = "MB"
    private val MEASURE_GB = "GB"

    private val apkFiles = mutableListOf<File>()
    private val visibleCache = mutableListOf<File>()

    /**
     * Filled at the start of each load and emptied only by clearMemory, so they hold files from
     * earlier scans, not the latest.
     */
    private val copyApkFiles = mutableListOf<File>()
    private val copyVisibleCache = mutableListOf<File>()

    private val APK_EXT = "apk"

    private var activityManager: ActivityManager? = null

    init {
        activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    fun getBusyStorage(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        // The blocks available to the app, times the block size, are free; the rest is busy.
        return stat.totalBytes - stat.blockSizeLong * stat.availableBlocksLong
    }

    fun getTotalStorage(): Long {
        return StatFs(Environment.getExternalStorageDirectory().path).totalBytes
    }

    fun getBusyRam(): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memoryInfo)
        return getTotalRam() - memoryInfo.availMem
    }

    fun getTotalRam(): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }

    /**
     * Picks the largest unit reaching one: 1572864 gives "1.50 MB" and 1536 gives "1 KB" since KB
     * is truncated to a whole number; decimals follow the default locale.
     */
    fun getCapacity(bytesCount: Long): String {
        if (bytesCount / ONE_GB.toDouble() >= 1)
            return "${String.format("%.2f", bytesCount / ONE_GB.toDouble())} $MEASURE_GB"
        if (bytesCount / ONE_MB.toDouble() >= 1)
            return "${String.format("%.2f", bytesCount / ONE_MB.toDouble())} $MEASURE_MB"
        if (bytesCount / ONE_KB.toDouble() >= 1)
            return "${(bytesCount / ONE_KB.toDouble()).toInt()} $MEASURE_KB"
        return "$bytesCount $MEASURE_B"
    }

    /**
     * Truncated ratio as a percent: 250 of 1000 gives 25; a zero total makes toInt return 0 for
     * 0/0 or Int.MAX_VALUE otherwise.
     */
    fun getBusyPercent(freeBytes: Long, totalBytes: Long): Int {
        return (freeBytes.toDouble() / totalBytes.toDouble() * 100.0).toInt()
    }

    fun getSystemCacheSize(): Long {
        var size: Long = 0
        visibleCache.forEach { file ->
            size += file.length()
        }
        return size
    }

    fun getOtherBusySize(): Long {
        return getBusyStorage() - getApkFilesSize() - getSystemCacheSize()
    }

    fun getOtherTotalSize(): Long {
        return getTotalStorage() - getApkFilesSize() - getSystemCacheSize()
    }

    @Throws(Exception::class)
    fun loadVisibleSystemCache(consumer: Consumer<List<File>>) {
        copyVisibleCache.addAll(visibleCache)
        val files = mutableListOf<File>()
        // A package whose context or cache directories can't be obtained is skipped and the scan
        // moves on.
        AppUtils.apps.forEach { appItem ->
            try {
                val externalPackageContext = context.createPackageContext(appItem.packageName, Context.CONTEXT_IGNORE_SECURITY)
                val collection = externalPackageContext.getExternalCacheDirs()

                collection?.forEach { file ->
                    files.addAll(getFilesFromDir(file))
                }
            } catch (e: Exception) {
            }

        }
        visibleCache.clear()
        visibleCache.addAll(files)
        // The consumer receives the shared list itself, so a later load changes what it holds.
        consumer.accept(visibleCache)
    }

    @Throws(Exception::class)
    fun loadApkFiles(consumer: Consumer<List<File>>) {
        copyApkFiles.addAll(apkFiles)
        val files = mutableListOf<File>()
        // Walks every subdirectory of the external storage root and keeps files whose names end
        // with apk.
        val iterator = FileUtils.iterateFiles(Environment.getExternalStorageDirectory(), FileFilterUtils.suffixFileFilter(APK_EXT), TrueFileFilter.INSTANCE)
        while (iterator.hasNext()) {
            files.add(iterator.next())
        }
        apkFiles.clear()
        apkFiles.addAll(files)
        consumer.accept(apkFiles)
    }

    fun getApkFilesSize(): Long {
        var size: Long = 0
        apkFiles.forEach { file ->
            size += file.length()
        }
        return size
    }

    private fun getFilesFromDir(rootFile: File?): List<File> {
        // Null yields an empty list, a plain file yields itself, and a directory is walked
        // recursively, one that can't be listed counting as empty.
        if (rootFile == null) return ArrayList()
        val fileList = ArrayList<File>()
        if (rootFile.isDirectory)
            for (f in rootFile.listFiles() ?: emptyArray()) if (f.isFile) fileList.add(f) else fileList.addAll(getFilesFromDir(f))
        if (rootFile.isFile) fileList.add(rootFile)
        return fileList
    }

    private fun isExtension(file: File, extension: String): Boolean {
        return file.absolutePath.substring(file.absolutePath.lastIndexOf(".") + 1) == extension
    }


    // Deletes the files that were collected before the last load calls
    fun clearMemory(consumer: Consumer<Boolean>) {
        val files = mutableListOf<File>()
        files.addAll(copyApkFiles)
        files.addAll(copyVisibleCache)

        // The finally block empties both copy lists even if a delete throws, and the consumer gets
        // true whatever each delete returned.
        try {
            files.forEach { file ->
                val isDeleted = file.delete()
                Log.i(this::class.java.simpleName, "file ${file.path} is deleted : $isDeleted")
            }

        } catch (e: Exception) {
        } finally {
            copyApkFiles.clear()
            copyVisibleCache.clear()
        }

        consumer.accept(true)
    }
}
