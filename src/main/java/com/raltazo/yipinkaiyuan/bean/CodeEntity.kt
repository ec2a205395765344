/*
 * Groups the callId, requestId and ticket strings into one immutable value.
 */
package com.raltazo.yipinkaiyuan.bean

data class CodeEntity(val callId: String, val requestId: String, val ticket: String)
