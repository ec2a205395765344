/*
 * User profile with login token; is_focus is the only var, so follow state can change in place.
 */
package com.raltazo.yipinkaiyuan.bean

import java.io.Serializable

data class User(
        val avatar: String,
        val id: Int,
        val mobile: String,
        val nickname: String,
        val status: Int,
        val openid: String,
        val token: String,
        var is_focus: Int
) : Serializable
