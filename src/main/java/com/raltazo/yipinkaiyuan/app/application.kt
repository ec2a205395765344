package com.raltazo.yipinkaiyuan.app

import android.content.Context

import androidx.multidex.MultiDex

import com.raltazo.mvvm.base.BaseApp
import com.tencent.mm.opensdk.openapi.IWXAPI

class application : BaseApp() {

    companion object {
        var context: Context? = null
        var mWxApi: IWXAPI? = null
        var WX_APP_ID = "YOUR_WX_APP_ID"//微信 AppID

    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run before any class outside the primary dex is loaded, so it goes here rather than
        // in onCreate.
        MultiDex.install(this)
    }
}
