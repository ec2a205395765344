package com.raltazo.yipinkaiyuan.utils.wechathelper.listener

/**
 * Hears how a WeChat authorisation ends; a success carries the code that the server exchanges.
 */
interface OnWeChatAuthLoginListener {

    fun onWeChatAuthLoginStart()

    fun onWeChatAuthLoginCancel()

    fun onWeChatAuthLoginSuccess(code: String)

    fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?)

    fun onWeChatAuthLoginAuthDenied()
}
