/*
 * Receives WeChat's callbacks. Each intent goes to WeChatHelper, which calls back onReq or onResp.
 * An authorisation response is passed on to WeChatHelper, and every path ends by closing the
 * screen, so it never stays open.
 */
package com.raltazo.yipinkaiyuan.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.raltazo.yipinkaiyuan.utils.wechathelper.WeChatHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat opens this screen with its answer; an authorisation answer goes to WeChatHelper. It shows
 * nothing and closes at once.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When handleIntent returns false, no callback will follow, so the screen finishes here.
        if (!WeChatHelper.getInstance(this).handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent before it is handled.
        setIntent(intent)
        if (!WeChatHelper.getInstance(this).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) WeChatHelper.getInstance(this).onAuthResp(resp)
        finish()
    }
}
