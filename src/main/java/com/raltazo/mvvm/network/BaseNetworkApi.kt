package com.raltazo.mvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder().baseUrl(serverUrl(baseUrl)).client(okHttpClient)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    private val okHttpClient: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    /**
     * The system property app.server (e.g. "http://127.0.0.1:8080") replaces the scheme, host and
     * port of the base URL and keeps its path; unset, the base URL is used as given.
     */
    private fun serverUrl(baseUrl: String): String {
        val server = System.getProperty("app.server") ?: return baseUrl
        return baseUrl.replaceFirst(Regex("^[A-Za-z]+://[^/]+"), server.trimEnd('/'))
    }
}
