/*
 * Builds a Retrofit client for ApiFeed each time apiFeed is read, rooted at BASE_URL plus
 * /eshild/. It differs from the Api client in two ways: it logs whole request and response bodies,
 * and it parses replies with a lenient Gson.
 */
package org.soldalio.playshild.net

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Feedback REST class
 */

class FeedbackRest {
    companion object {
        private var BASE_URL: String = "https://backend.example"
        private var BASE_CONTENT: String = "/eshild/"

        /**
         * A new logger, Gson, OkHttpClient and Retrofit are built on every access.
         */
        internal
        val apiFeed: ApiFeed
            get() {
                val interceptor = HttpLoggingInterceptor()
                // BODY level logs headers and full bodies of both requests and responses.
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                // Lenient parsing lets Gson accept replies that are not strict JSON, such as
                // unquoted names or a bare top-level value.
                val gson = GsonBuilder()
                    .setLenient()
                    .create()

                // A read or write that stalls for 10 seconds fails the call, and the Observable
                // then emits an error.
                val okHttpClient = OkHttpClient.Builder()
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .addInterceptor(interceptor)
                    .build()
                val retrofit = Retrofit.Builder()
                        .baseUrl(BASE_URL + BASE_CONTENT)
                        .addCallAdapterFactory(
                            RxJava2CallAdapterFactory.create())
                        .addConverterFactory(
                            GsonConverterFactory.create(gson))
                        .client(okHttpClient)
                        .build()
                return retrofit.create(ApiFeed::class.java)
            }
    }
}
