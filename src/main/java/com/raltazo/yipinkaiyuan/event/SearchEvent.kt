/*
 * Carries one mutable word string, empty by default, as plain data.
 */
package com.raltazo.yipinkaiyuan.event

class SearchEvent{
    var word = ""
}
