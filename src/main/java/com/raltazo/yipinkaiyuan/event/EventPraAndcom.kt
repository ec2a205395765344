package com.raltazo.yipinkaiyuan.event

/**
 * Carries a post's changed like state, like count or comment count; -1 means not set.
 */
class EventPraAndcom {
    var itemId = 0
    var isLike = -1
    var like_num = -1
    var commentNum = -1
}
