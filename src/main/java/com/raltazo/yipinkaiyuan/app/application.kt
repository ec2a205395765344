/*
 * Sets up process-wide services when the app starts: MultiDex loads in attachBaseContext, then
 * onCreate turns on JPush debug logging, initializes JPush and the WeChat helper, and names the
 * preference store BaseApp uses. The companion object holds nullable, process-wide slots for a
 * context and the WeChat API.
 */
package com.raltazo.yipinkaiyuan.app

import android.content.Context

import androidx.multidex.MultiDex

import cn.jpush.android.api.JPushInterface

import com.raltazo.mvvm.base.BaseApp
import com.raltazo.yipinkaiyuan.utils.wechathelper.WeChatHelper
import com.tencent.mm.opensdk.openapi.IWXAPI

class application : BaseApp() {

    companion object {
        var context: Context? = null
        var mWxApi: IWXAPI? = null
        var WX_APP_ID = "YOUR_WX_APP_ID"//微信 AppID

    }

    override fun onCreate() {
        super.onCreate()
        // 设置调试模式
        JPushInterface.setDebugMode(true)
        //极光推送初始化
        JPushInterface.init(this)
        WeChatHelper.getInstance(applicationContext).init(false)
        BaseApp.setPreferenceName("yipinkaiyuan")
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here runs before onCreate, so classes in secondary dex files are loadable
        // when initialization code needs them.
        MultiDex.install(this)
    }
}
