/*
 * Wraps a list of User values under a single list field.
 */
package com.raltazo.yipinkaiyuan.bean

data class FocOrFans(val list:List<User>)
