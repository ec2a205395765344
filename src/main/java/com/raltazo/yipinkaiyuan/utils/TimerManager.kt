package com.raltazo.yipinkaiyuan.utils

/**
 * Runs a task on the main thread once a minute while started. Starting again restarts the wait.
 */
class TimerManager {

    private var task: (() -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            task?.invoke()
            MainLooper.instance.postDelayed(this, PERIOD)
        }
    }

    fun setUpdateProgressTask(task: () -> Unit) {
        this.task = task
    }

    fun startToUpdateProgress() {
        MainLooper.instance.removeCallbacks(tick)
        MainLooper.instance.postDelayed(tick, PERIOD)
    }

    fun stopToUpdateProgress() {
        MainLooper.instance.removeCallbacks(tick)
    }

    fun removeUpdateProgressTask() {
        stopToUpdateProgress()
        task = null
    }

    companion object {
        private const val PERIOD = 60 * 1000L
    }
}
