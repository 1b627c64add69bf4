/*
 * Each call builds a new OkHttp client and Retrofit instance for the given base URL, with body
 * logging, 10-second connect and read timeouts, and Gson conversion.
 */
package com.lorvirio.sleepwell.weather

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiService {
    companion object {
        @JvmStatic
        fun createRetrofit(baseUrl: String): Retrofit {

            val httpLoggingInterceptor = HttpLoggingInterceptor();
            // BODY level logs headers plus full request and response bodies for every call through
            // this client.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            // Both timeouts are in milliseconds: 10000 milliseconds is 10 seconds each.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor).build()

            // Retrofit rejects a base URL whose path does not end in "/".
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
