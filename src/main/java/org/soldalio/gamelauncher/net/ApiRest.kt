/*
 * Builds the Retrofit client for Api. It uses an OkHttp client with ten-second read and write
 * timeouts and basic request logging, a base URL made from a host plus a fixed path, Gson for
 * parsing, and RxJava 2 Observables for the calls.
 */
package org.soldalio.gamelauncher.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiRest {
    companion object {

        private var BASE_TEST_URL="https://service.example"
        /**
         * The JVM system property gamelauncher.api overrides the host; without it, the built-in
         * default is used.
         */
        private var BASE_URL = System.getProperty("gamelauncher.api", "https://service.example")
        private var BASE_CONTENT = "/playshild/"

        /**
         * This is a getter rather than a stored value, so every read builds a new OkHttp client
         * and a new Retrofit instance; keeping the result avoids repeating that work.
         */
        internal val api: Api
            get() {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BASIC

                val okHttpClient = OkHttpClient.Builder()
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .addInterceptor(logging)
                        .build()

                val retrofit = Retrofit.Builder()
                        .baseUrl("${isBase()}$BASE_CONTENT")
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(okHttpClient)
                        .build()

                return retrofit.create(Api::class.java)
            }

        private fun isBase(): String {
            return BASE_URL
        }
    }
}
