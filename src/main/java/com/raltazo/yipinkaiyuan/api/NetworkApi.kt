/*
 * Supplies the OkHttp and Retrofit builder hooks that BaseNetworkApi calls, and exposes one lazily
 * created ApiService proxy rooted at SERVER_URL.
 */
@file:JvmName("NetworkApiKt")

package com.raltazo.yipinkaiyuan.api

import android.content.pm.ApplicationInfo
import com.google.gson.GsonBuilder
import com.raltazo.mvvm.base.BaseApp
import com.raltazo.mvvm.network.BaseNetworkApi
import com.raltazo.yipinkaiyuan.http.HeaderInterceptor
import com.raltazo.yipinkaiyuan.http.ResponseBodyInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {
    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first calls share a single instance.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer = ::NetworkApi)
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //设置http请求log开关
        builder.apply {
            val loggingInterceptor =
                HttpLoggingInterceptor()
            // Bodies carry tokens and personal data, so only a debuggable build logs them.
            val debuggable = (BaseApp.content?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
            // With no BaseApp.content the flags fall back to 0, the mask test gives false, and
            // logging stays at NONE.
            loggingInterceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // OkHttp runs interceptors in the order they are added. The logger therefore sees each
            // request before HeaderInterceptor changes it, and each response after
            // ResponseBodyInterceptor has handled it.
            addInterceptor(loggingInterceptor)
            addInterceptor(HeaderInterceptor())  //设置头部信息
            addInterceptor(ResponseBodyInterceptor())  //统一的异常捕获
            connectTimeout(60, TimeUnit.SECONDS) //设置连接超时
            readTimeout(60, TimeUnit.SECONDS)    //设置读超时
            writeTimeout(60, TimeUnit.SECONDS)   //设置写超时

        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置json转化器
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
}

/**
 * 全局网络请求接口对象
 */
val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.SERVER_URL)
}
