/*
 * Wraps a single User, so equality and copy follow that User.
 */
package com.raltazo.yipinkaiyuan.bean

data class UserEntity(
    val user: User
)
