/*
 * Pairs one Category with its ClassHomeListItem entries as a single immutable value.
 */
package com.raltazo.yipinkaiyuan.bean

data class ClassHomeList(
    val category: Category,
    val list: List<ClassHomeListItem>
)
