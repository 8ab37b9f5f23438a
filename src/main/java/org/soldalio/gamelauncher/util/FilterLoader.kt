/*
 * Turns hosts-style filter lists into FilterHost records and delivers them as one list through
 * RxJava Observables. The lists come from three places: a URL read line by line, a zip downloaded
 * over HTTP into the cache directory, or a zip bundled in the app assets. The two zip paths copy
 * the bytes to a cache file, open it as a ZipFile and hand each entry to parseFilters. Every line
 * goes through getHostFileLine, which decides whether it becomes a record and with what address.
 * The public methods log IOExceptions and pass them to onError, while parseFilters logs the error
 * and returns what it had read.
 */
package org.soldalio.gamelauncher.util

import android.content.Context
import android.net.Uri
import android.util.Log
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.StringTokenizer
import java.util.regex.Pattern
import java.util.zip.ZipFile
import org.soldalio.gamelauncher.db.model.FilterHost
import org.soldalio.gamelauncher.db.model.FilterSource

object FilterLoader {

    private val PATTERN_IP =
        Pattern.compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$")

    /**
     * Records take filterSource.uuid as their source id. Opening and reading the URL happen in the
     * create lambda, so nothing is fetched until a subscriber arrives.
     */
    fun loadData(filterSource: FilterSource): Observable<List<FilterHost>> {
        return Observable.create { observableEmitter ->
            var `is`: BufferedReader? = null
            try {
                val url = URL(filterSource.source)
                val hostList = ArrayList<FilterHost>()
                `is` = BufferedReader(InputStreamReader(url.openStream()))
                var temp: String?
                while (true) {
                    temp = `is`.readLine()
                    if (temp == null) break
                    val filterHost = getHostFileLine(temp, filterSource.uuid)
                    filterHost?.let { hostList.add(it) }
                }
                // The list is emitted once, after the last line, so subscribers see nothing until
                // the whole stream has been read.
                observableEmitter.onNext(hostList)
                observableEmitter.onComplete()
            } catch (e: IOException) {
                // MalformedURLException from URL() is a subclass of IOException, so a bad source
                // string also reaches onError here.
                Log.e(this::class.java.simpleName, e.localizedMessage)
                observableEmitter.onError(e)
            } finally {
                try {
                    `is`?.close()
                } catch (e: Exception) {
                    Log.e(this::class.java.simpleName, e.localizedMessage)
                }
            }
        }


    }

    fun loadBaseFilter(context: Context, source: FilterSource): Observable<List<FilterHost>> {
        return Observable.create { observableEmitter ->
            var inputStream: InputStream? = null
            try {
                // The cache file is named after source.name, so two sources with the same name
                // write to the same file.
                val baseFilter = File("${context.cacheDir}/${source.name}.zip")
                val url = URL(source.source)
                val connection = url.openConnection()
                (connection as? HttpURLConnection)?.connect()

                // The cast uses as?, so for a non-HTTP URL inputStream is null and copyTo below
                // copies no bytes.
                inputStream = (connection as? HttpURLConnection)?.inputStream
                inputStream.use { input ->
                    FileOutputStream(baseFilter).use { output ->
                        input?.copyTo(output)

                        // The zip is opened only after copyTo has written the download into the
                        // cache file.
                        ZipFile(baseFilter.path).use { zip ->
                            zip.entries().asSequence().forEach { entry ->
                                zip.getInputStream(entry).use { zipInput ->
                                    baseFilter.delete()
                                    observableEmitter.onNext(parseFilters(zipInput))
                                    observableEmitter.onComplete()
                                }
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                Log.e(this::class.java.simpleName, e.localizedMessage)
                observableEmitter.onError(e)
            } finally {
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                    Log.e(this::class.java.simpleName, e.localizedMessage)
                }
            }
        }
    }

    /**
     * The name picks both the asset "<name>.zip" and its cache copy. String templating turns a
     * null name into "null.zip". Records get the source id "base" through parseFilters.
     */
    fun loadBaseData(context: Context, name: String?): Observable<List<FilterHost>> {
        return Observable.create { observableEmitter ->
            try {
                val baseFilter = File("${context.cacheDir}/$name.zip")
                val input = context.assets.open("$name.zip")
                input.use { FileOutputStream(baseFilter).use { output ->
                    input.copyTo(output)

                    ZipFile(baseFilter.path).use { zip ->
                        zip.entries().asSequence().forEach { entry ->
                            zip.getInputStream(entry).use { stream ->
                                baseFilter.delete()
                                observableEmitter.onNext(parseFilters(stream))
                                observableEmitter.onComplete()
                            }
                        }
                    }
                } }
            } catch (e: IOException) {
                Log.e(this::class.java.simpleName, e.localizedMessage)
                observableEmitter.onError(e)
            }
        }
    }

    /**
     * Every record gets the fixed source id "base". A read error stops parsing, but the lines read
     * before it are still returned.
     */
    private fun parseFilters(inp: InputStream): List<FilterHost> {
        val hostList = ArrayList<FilterHost>()
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(inp))
            while (true) {
                val temp = reader.readLine() ?: break
                val filterHost = getHostFileLine(temp, "base")
                filterHost?.let { hostList.add(it) }
            }
        } catch (e: IOException) {
            Log.e(this::class.java.simpleName, e.localizedMessage)
        } finally {
            try {
                reader?.close()
            } catch (e: Exception) {
                Log.e(this::class.java.simpleName, e.localizedMessage)
            }
        }
        return hostList
    }

    // Parses a hosts-file line: "ip host" pairs, or a bare host that is mapped to 127.0.0.1
    private fun getHostFileLine(fileLine: String, sourceId: String): FilterHost? {
        // A line counts as a comment only when '#' or '!' is its very first character. An indented
        // "# x" instead gives two tokens, and the IP check below rejects it.
        if (fileLine.startsWith("#") || fileLine.startsWith("!"))
            return null

        // This check must come before the tokenizer. A blank line has zero tokens, and nextToken()
        // in the else branch would throw on it.
        if (fileLine.trim() == "")
            return null

        val stringTokenizer = StringTokenizer(fileLine)

        var host: String
        var name: String
        var filterHost: FilterHost
        if (stringTokenizer.countTokens() >= 2) {
            host = stringTokenizer.nextToken().trim()
            val matcher = PATTERN_IP.matcher(host)
            if (!matcher.matches())
                return null
            name = stringTokenizer.nextToken().trim()
            filterHost = FilterHost(host, name, sourceId)
            return filterHost
        } else {
            name = stringTokenizer.nextToken().trim()
            val uri = Uri.parse(if (name.contains("://")) name else "http://$name")
            // A single token is kept only when Uri.parse finds a host (a token without a scheme is
            // parsed as an http URL), it does not start with '/',
            // and it does not end with ';'.
            if (uri.host == null || name[0] == '/' || name[name.length - 1] == ';') {
                return null
            }
            host = "127.0.0.1"


            return FilterHost(host, name, sourceId)
        }
    }
}
