package com.raltazo.mvvm.util.download

/**
 * Events of [HttpRequest.download], all on the main thread.
 */
open class FileDownloadCallback {
    open fun onStart() {}

    /**
     * [progress] in percent, [networkSpeed] in bytes per second.
     */
    open fun onProgress(progress: Int, networkSpeed: Long) {}

    open fun onDone() {}

    open fun onFailure() {}
}
