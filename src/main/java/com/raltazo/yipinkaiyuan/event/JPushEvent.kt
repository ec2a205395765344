/*
 * Holds one mutable tags string, initially empty, in a plain class.
 */
package com.raltazo.yipinkaiyuan.event

class JPushEvent {
    var tags = ""
}
