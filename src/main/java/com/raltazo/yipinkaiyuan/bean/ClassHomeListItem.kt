/*
 * Holds one entry's values as read-only properties, compared and copied by data class rules.
 */
package com.raltazo.yipinkaiyuan.bean

import java.io.Serializable

/**
 * Marked Serializable, so any field added later must also be serializable.
 */
data class ClassHomeListItem(
        val comment_num: Int,
        val content: String,
        val id: Int,
        val image: String,
        val is_can_learn: Int,
        val learn_num: Int,
        val progress: Int,
        val title: String,
        val unit: List<String>,
        val video: String,
        val view_sec: Int
) : Serializable
