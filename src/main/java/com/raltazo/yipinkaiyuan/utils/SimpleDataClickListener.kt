package com.raltazo.yipinkaiyuan.utils

/**
 * A click that carries a value, such as the text typed or the choice made.
 */
interface SimpleDataClickListener<T> {

    fun onClick(data: T)
}
