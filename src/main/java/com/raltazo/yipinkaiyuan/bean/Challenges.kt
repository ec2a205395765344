/*
 * Challenge result: Examine data, error and correct counts, score, level and exercise items.
 */
package com.raltazo.yipinkaiyuan.bean

data class Challenges(
    val examine: Examine,
    val error: Int,
    val correct: Int,
    val score: Int,
    val level: String,
    val list: List<ExerciseItem>
)
