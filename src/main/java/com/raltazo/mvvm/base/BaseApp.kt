package com.raltazo.mvvm.base

import android.app.Application
import android.content.Context

open class BaseApp : Application() {

    companion object {
        /**
         * The application context, set in onCreate.
         */
        var content: Context? = null

        /**
         * Name of the shared preferences file that [com.raltazo.mvvm.util.Preference] uses.
         */
        internal var preferenceFile = "yipinkaiyuan"

        fun setPreferenceName(name: String) {
            preferenceFile = name
        }
    }

    override fun onCreate() {
        super.onCreate()
        content = applicationContext
    }
}
