@file:JvmName("NetworkApiKt")

package com.raltazo.yipinkaiyuan.api

/**
 * 全局网络请求接口对象
 */
val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.SERVER_URL)
}
