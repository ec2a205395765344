/*
 * Base OkHttp interceptor that reads each response body as text and hands it to a subclass. The
 * body is buffered in full and read from a copy, so the response that continues down the chain
 * still has its bytes. A subclass implements intercept(response, body) to return the response to
 * use.
 */
package com.raltazo.yipinkaiyuan.utils

import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

abstract class BodyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        request.url.toString()
        val response = chain.proceed(request)
        val responseBody = response.body
        var string: String? = null
        if (responseBody != null) {
            val contentLength = responseBody.contentLength()
            val source = responseBody.source()
            // Asking for Long.MAX_VALUE bytes makes the source load the whole body into its
            // buffer.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer()
            if ("gzip".equals(
                    response.headers.get("Content-Encoding"),
                    ignoreCase = true
                )
            ) {
                // The gzip data is inflated from a clone, so the original buffered body stays
                // whole.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
            val mediaType = responseBody.contentType()
            val charset = mediaType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            // A length of 0 leaves string null, so the response passes through as is; -1 (unknown
            // length) is still read.
            if (contentLength != 0L) {
                string = buffer.clone().readString(charset)
            }
        }
        return if (string == null) {
            response
        } else {
            intercept(response, string)
        }
    }

    abstract fun intercept(response: Response, body: String): Response
}
