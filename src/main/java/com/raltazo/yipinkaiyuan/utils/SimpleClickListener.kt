package com.raltazo.yipinkaiyuan.utils

/**
 * A click that carries nothing.
 */
abstract class SimpleClickListener {

    abstract fun onClick()
}
