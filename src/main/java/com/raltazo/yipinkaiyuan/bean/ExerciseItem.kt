/*
 * Serializable exercise record holding a Config list, an id, a title and two integer codes.
 */
package com.raltazo.yipinkaiyuan.bean

import java.io.Serializable

data class ExerciseItem(
    val config: List<Config>,
    val id: Int,
    val title: String,
    val is_correct: Int,
    val type: Int
):Serializable
