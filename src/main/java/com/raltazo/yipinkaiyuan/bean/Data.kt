package com.raltazo.yipinkaiyuan.bean

/** The data of an upload's answer (QiNiuBack): where the stored file is served. */
data class Data(val url: String)
