package com.raltazo.yipinkaiyuan.utils

/**
 * Answer of a two-button dialog: onSucceed for the confirming choice, onError for the other.
 * Both do nothing unless overridden.
 */
interface SimpleCallback<T> {

    fun onSucceed(t: T) {}

    fun onError(v: T) {}
}
