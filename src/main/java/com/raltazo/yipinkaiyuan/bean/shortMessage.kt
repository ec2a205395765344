/*
 * Carries one secret_key string, which the generated toString prints in full.
 */
package com.raltazo.yipinkaiyuan.bean

data class shortMessage(
    val secret_key: String
)
