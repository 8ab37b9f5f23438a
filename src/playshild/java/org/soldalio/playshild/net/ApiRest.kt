/*
 * Builds a Retrofit client for Api each time the api property is read. The client uses OkHttp with
 * 10-second read and write timeouts and basic logging, Gson conversion and RxJava2 observables.
 * Its base URL is the host from isBase() followed by the /playshild/ path segment.
 */
package org.soldalio.playshild.net

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Api class
 */

class ApiRest {
    companion object {
        private var BASE_TEST_URL: String = "https://backend.example"
        private var BASE_URL: String = "https://backend.example"
        private var BASE_CONTENT: String = "/playshild/"

        /**
         * Every access constructs a fresh OkHttpClient and Retrofit instance, and nothing is
         * cached between calls.
         */
        internal val api: Api
            get() {
                val interceptor = HttpLoggingInterceptor()
                // BASIC level logs request lines and response codes, without headers or bodies.
                interceptor.level = HttpLoggingInterceptor.Level.BASIC

                val okHttpClient = OkHttpClient.Builder()
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .addInterceptor(interceptor)
                    .build()

                val retrofit = Retrofit.Builder()
                        .baseUrl(isBase() + BASE_CONTENT)
                        .addCallAdapterFactory( RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client (okHttpClient)
                        .build()
                return retrofit.create(Api::class.java)
            }

        private fun isBase(): String {
            return BASE_URL
        }

    }
}
