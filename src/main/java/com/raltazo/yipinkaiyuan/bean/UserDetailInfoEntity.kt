/*
 * Immutable pair of a user's name and phone, compared by value.
 */
package com.raltazo.yipinkaiyuan.bean

data class UserDetailInfoEntity(
    val name: String,
    val phone: String
)
