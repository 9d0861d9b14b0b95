package com.alrivio.vow.rest

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the RestApi for one base URL: JSON bodies through Gson, calls as RxJava 2 Singles.
 */
class RestClient(private val baseUrl: String) {

    fun create(): RestApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(RestApi::class.java)
}
