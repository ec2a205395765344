/*
 * Adds headers to outgoing OkHttp requests when a token is stored under Config.SP.TOKEN, read
 * through a Preference-delegated property.
 */
package com.raltazo.yipinkaiyuan.http

import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.api.Config
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {
    private var token: String by Preference(Config.SP.TOKEN, "")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        // An empty token leaves the request unchanged, so the content type and token headers are
        // skipped together.
        if (token.isNotEmpty()) {
            builder.addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("token", token)
        }
        return chain.proceed(builder.build())
    }
}
