/*
 * Turns hosts-style blocklists into lists of FilterHost records, each delivered by an RxJava
 * Observable that emits a list and completes, or passes an IOException to onError. A list comes
 * from a URL read line by line, from a zip downloaded into the cache directory, or from a zip
 * bundled in the app assets. Each line goes through getHostFileLine, which uses PATTERN_IP to
 * choose between an "address hostname" pair and a bare hostname. Nothing runs until an Observable
 * is subscribed.
 */
package org.soldalio.playshild.util

import android.content.Context
import android.net.Uri
import android.util.Log
import io.reactivex.Observable
import org.soldalio.playshild.db.model.FilterHost
import org.soldalio.playshild.db.model.FilterSource
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.StringTokenizer
import java.util.regex.Pattern
import java.util.zip.ZipFile

object FilterLoader {


    private val PATTERN_IP = Pattern
            .compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$")

    /**
     * Reads the source as plain text. Every accepted line is tagged with the source's uuid rather
     * than "base".
     */
    fun loadData(filterSource: FilterSource): Observable<List<FilterHost>> {
       return Observable.create<List<FilterHost>> { emitter ->
            var reader: BufferedReader? = null
            try {
                val url = URL(filterSource.source)
                val filters = ArrayList<FilterHost>()

                reader = BufferedReader(InputStreamReader(url.openStream()))
                var line: String?
                /* Read all lines... */
                loop@ while (true) {
                    line = reader.readLine()
                    if (line == null) break@loop
                    getHostFileLine(line,filterSource.uuid)?.let { filters.add(it) }
                }
                // The list is emitted once, only after the whole stream has been read.
                emitter.onNext(filters)
                emitter.onComplete()
            } catch (e : IOException){
                Log.e(javaClass.simpleName, e.localizedMessage)
                emitter.onError(e)
            } finally {
                // Closing in finally releases the stream on both success and error; a failure to
                // close is only logged.
                try {
                    reader?.close()
                } catch (e : Exception){
                    Log.e(javaClass.simpleName, e.localizedMessage)
                }
            }
        }
    }

    /**
     * Saves the download as cacheDir/<name>.zip, then parses the archive entries.
     */
    fun loadBaseFilter(context: Context, source: FilterSource): Observable<List<FilterHost>> {
        return Observable.create<List<FilterHost>> { emitter ->
            var inputStream: InputStream? = null
            try {
                val fileName: File = File(context.cacheDir.toString() + "/" + source.name + ".zip")
                val url = URL(source.source)
                 // If the connection is not an HttpURLConnection, the safe cast yields null,
                 // inputStream stays null, and the null-safe copyTo below copies nothing.
                 inputStream = (url.openConnection() as? HttpURLConnection)?.run {
                    connect()
                    return@run this.inputStream
                 } ?: inputStream

                inputStream.use { input ->
                    fileName.outputStream().use { output ->
                        input?.copyTo(output)

                        // The archive is opened only after copyTo has written the whole download
                        // into the cache file.
                        ZipFile(fileName.path).use { zip ->
                            Collections.list(zip.entries()).forEach { entry ->
                                zip.getInputStream(entry).use { zipInput ->
                                    fileName.delete()
                                    // Entries are parsed by parseFilters, so their hosts carry
                                    // "base" as sourceId instead of the source's uuid.
                                    emitter.onNext(parseFilters(zipInput))
                                    emitter.onComplete()
                                }
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                Log.e(javaClass.simpleName, e.localizedMessage)
                emitter.onError(e)
            } finally {
                try {
                    inputStream?.close()
                } catch (e : Exception){
                    Log.e(javaClass.simpleName, e.localizedMessage)
                }
            }
        }
    }

    /**
     * Follows the same copy-then-unzip flow, but reads the asset "<name>.zip"; a null name is
     * concatenated as the text "null".
     */
    fun loadBaseData(context: Context, name: String?): Observable<List<FilterHost>> {
        return Observable.create<List<FilterHost>> { emitter ->
            try {
                val fileName: File = File(context.cacheDir.toString() + "/" + name + ".zip")
                fileName.outputStream().use { output ->
                    val input = context.assets.open(name + ".zip")
                    input.use { it.copyTo(output) }

                    ZipFile(fileName.path).use { zip ->
                        Collections.list(zip.entries()).forEach { entry ->
                            zip.getInputStream(entry).use { zipInput ->
                               fileName.delete()
                                emitter.onNext(parseFilters(zipInput))
                                emitter.onComplete()
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                Log.e(javaClass.simpleName, e.localizedMessage)
                emitter.onError(e)
            }
        }
    }

    /**
     * An IOException partway through is logged, and the lines read so far are still returned
     * instead of an error.
     */
    private fun parseFilters(inp: InputStream): List<FilterHost> {
        val filters = ArrayList<FilterHost>()
        try {
            BufferedReader(InputStreamReader(inp)).use { reader ->
                var line: String?
                /* Read all lines... */
                loop@ while (true) {
                    line = reader.readLine()
                    if (line == null) break@loop
                    getHostFileLine(line,"base")?.let { filters.add(it) }
                }
            }
        } catch (e: IOException) {
            Log.e(javaClass.simpleName, e.localizedMessage)

        }
        return filters
    }


    /**
     * Returns null for lines that are not usable host entries, so callers can add results with a
     * plain null check.
     */
    private fun getHostFileLine(fileLine: String, sourceId: String): FilterHost? {
        /* Skip comments and empty lines */
        if (fileLine.startsWith("#")) {
            return null
        }

        if (fileLine.startsWith("!")) {
            return null
        }

        // Skips whitespace-only lines too; this also guarantees that the else branch below has at
        // least one token.
        if (fileLine.trim() == "") {
            return null
        }


        val hostsLine = StringTokenizer(fileLine)

        val tokenCount = hostsLine.countTokens()

        return if (tokenCount >= 2) {
            val address = hostsLine.nextToken().trim()
            val matcher = PATTERN_IP.matcher(address)

            return if (matcher.matches()) {
                val hostname = hostsLine.nextToken().trim()
                FilterHost( address,hostname,sourceId)
            } else {
                null
            }
        } else {
            val hostname = hostsLine.nextToken().trim()
            val uri = Uri.parse("http://" + hostname)

            return if (uri.host == null) {
                null
            } else {
                /* If we get something like a '/' in our hostname,
             * probably, it's not a compatible hostname from
             * hosts file, so skip that.
             * Also, if we have a semicolon at the end of the line,
             * probably, it's not a compatible hosts file too.
             */
                if (hostname[0] == '/') {
                    null
                } else if (hostname[hostname.length - 1] == ';') {
                    null
                } else {
                    FilterHost("127.0.0.1",hostname,sourceId)
                }
            }
        }
    }
}
