package com.raltazo.yipinkaiyuan.event

/**
 * Carries the id of a resource whose download has started, to be counted.
 */
class addDownLoadNum {
    var id = 0
}
