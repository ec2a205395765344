package com.raltazo.mvvm.network

/**
 * The envelope of every server reply; request() reads it through these members.
 */
abstract class BaseResponse<T> {
    abstract fun isSuccess(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String

    open fun isLoginError(): Boolean = false
}
