/*
 * Groups the string keys for locally saved values such as token, draft and play history; the keys
 * are var, not const, so code can reassign them.
 */
package com.raltazo.yipinkaiyuan.api

/**
 * 项目配置
 */
object Config {
    //SP的本地保存
    object SP {
        var PHONE = "phone"               //手机号
        var USERID = "userId"
        var TOKEN = "token"
        var INDEX_TAGS = "index_tags"
        var INDEX_TOPIC = "index_topic"
        var DRAFT = "draft"     //草稿
        var ISWIFI = "isWifi"     //是否打开WiFi播放
        var ISRENAME = "isRealName"     //是否实名
        var HISTORTLIST = "historylist"     //播放历史

    }

}
