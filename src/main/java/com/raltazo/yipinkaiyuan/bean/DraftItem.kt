/*
 * Implements Serializable so a draft can be written with Java object serialization; its unit list
 * is a mutable ArrayList.
 */
package com.raltazo.yipinkaiyuan.bean

import java.io.Serializable

data class DraftItem(
    val action: Int,
    val context: String,
    val unit: ArrayList<String>,
    val title: String,
    val mimeType: String
):Serializable
