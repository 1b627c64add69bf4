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
            // BODY logs headers and full bodies of every request and response.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            // Both timeouts are in seconds: 10000 seconds is about 2.8 hours each.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.SECONDS)
                .readTimeout(10000, TimeUnit.SECONDS)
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
