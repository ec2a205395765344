package com.raltazo.yipinkaiyuan.utils.wechathelper

import android.content.Context
import android.content.Intent
import com.raltazo.yipinkaiyuan.app.application
import com.raltazo.yipinkaiyuan.utils.wechathelper.listener.OnWeChatAuthLoginListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Holds the app's one WeChat API object. authLogin asks WeChat for an authorisation; WeChat answers
 * through wxapi.WXEntryActivity, which hands the answer back here to the waiting listener.
 */
class WeChatHelper private constructor(private val context: Context) {

    private var api: IWXAPI? = null

    private var authLoginListener: OnWeChatAuthLoginListener? = null

    companion object {

        private var instance: WeChatHelper? = null

        @Synchronized
        fun getInstance(context: Context): WeChatHelper =
            instance ?: WeChatHelper(context.applicationContext).also { instance = it }
    }

    /**
     * A debug build is not signed with the registered key, so its signature is not checked.
     */
    fun init(debug: Boolean) {
        api = WXAPIFactory.createWXAPI(context, application.WX_APP_ID, !debug).apply {
            registerApp(application.WX_APP_ID)
        }
    }

    fun authLogin(listener: OnWeChatAuthLoginListener) {
        if (api == null) init(false)
        authLoginListener = listener
        listener.onWeChatAuthLoginStart()
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        if (api?.sendReq(req) != true) {
            authLoginListener = null
            listener.onWeChatAuthLoginError(null, "无法连接微信")
        }
    }

    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean =
        api?.handleIntent(intent, handler) ?: false

    /**
     * Ends the waiting authorisation, if any, with WeChat's answer.
     */
    fun onAuthResp(resp: SendAuth.Resp) {
        val listener = authLoginListener ?: return
        authLoginListener = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> listener.onWeChatAuthLoginSuccess(resp.code)
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onWeChatAuthLoginCancel()
            BaseResp.ErrCode.ERR_AUTH_DENIED -> listener.onWeChatAuthLoginAuthDenied()
            else -> listener.onWeChatAuthLoginError(resp.errCode, resp.errStr)
        }
    }
}
