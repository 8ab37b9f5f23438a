/*
 * Builds the Retrofit client for ApiFeed the same way ApiRest does, but with its own host
 * property, its own path and a lenient Gson parser.
 */
package org.soldalio.gamelauncher.net

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FeedbackRest {
    companion object {
        /**
         * The gamelauncher.feedback system property overrides the host; otherwise the built-in
         * default applies.
         */
        private var BASE_URL = System.getProperty("gamelauncher.feedback", "https://service.example")
        private var BASE_CONTENT = "/eshild/"

        /**
         * Each read of this getter builds a new OkHttp client and a new Retrofit instance.
         */
        internal val apiFeed: ApiFeed
            get() {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BASIC

                // Lenient mode lets Gson accept replies that strict parsing rejects, such as
                // unquoted names or single-quoted strings.
                val gson = GsonBuilder()
                        .setLenient()
                        .create()

                val okHttpClient = OkHttpClient.Builder()
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .addInterceptor(logging)
                        .build()

                val retrofit = Retrofit.Builder()
                        .baseUrl("$BASE_URL$BASE_CONTENT")
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(okHttpClient)
                        .build()

                return retrofit.create(ApiFeed::class.java)
            }
    }
}
