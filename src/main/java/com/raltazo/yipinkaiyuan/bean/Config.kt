/*
 * Serializable entry of four values, where only user_answer can change after construction.
 */
package com.raltazo.yipinkaiyuan.bean

import java.io.Serializable

data class Config(
    val answer: String,
    val content: String,
    val key: String,
    var user_answer: Int
):Serializable
