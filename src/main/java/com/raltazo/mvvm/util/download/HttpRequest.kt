/*
 * Downloads a URL into a file on a new background thread, sharing one lazily built OkHttp client,
 * and reports through FileDownloadCallback. onStart runs on the calling thread. Progress,
 * completion and failure are posted to the main looper. Progress is reported only when the whole
 * percentage changes. Any exception deletes the target file before onFailure is posted.
 */
package com.raltazo.mvvm.util.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

object HttpRequest {
    private val client by lazy { OkHttpClient() }
    private val main = Handler(Looper.getMainLooper())

    /**
     * Streams [url] into [target] (parent folders are made) on a worker thread. A failed download
     * leaves no file behind.
     */
    fun download(context: Context, url: String, target: File, callback: FileDownloadCallback) {
        callback.onStart()
        // The thread starts at once, and no handle to cancel the download is returned.
        thread {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("no body")
                    val total = body.contentLength()
                    target.parentFile?.mkdirs()
                    val start = System.currentTimeMillis()
                    var done = 0L
                    // Starting at -1 means the first chunk always reports progress, even when it
                    // is still 0%.
                    var percent = -1
                    body.byteStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // For example, 500 of 2000 bytes gives 25. When the length is
                                // unknown (contentLength -1), the value stays 0, so only one
                                // progress event is sent.
                                val now = if (total > 0) (done * 100 / total).toInt() else 0
                                if (now != percent) {
                                    percent = now
                                    // The average bytes per second since the start. For example,
                                    // 1,048,576 bytes after 2000 ms gives 524,288. maxOf avoids
                                    // dividing by zero within the first millisecond.
                                    val speed = done * 1000 / maxOf(1L, System.currentTimeMillis() - start)
                                    main.post { callback.onProgress(now, speed) }
                                }
                            }
                        }
                    }
                }
                main.post { callback.onDone() }
            } catch (e: Exception) {
                // Also removes any partial output written before the error.
                target.delete()
                main.post { callback.onFailure() }
            }
        }
    }
}
