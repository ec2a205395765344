package com.raltazo.yipinkaiyuan.bean

//首页item类
data class HomeListEntity(
        val action: Int,
        var collect_num: Int,
        var comment_num: Int,
        val content: String,
        val create_at: String,
        val id: Int,
        val is_collect: Int,
        val is_focus: Int,
        var is_like: Int,
        val is_self: Int,
        var like_num: Int,
        val title: String,
        val units: ArrayList<String>,
        val user: User
)
