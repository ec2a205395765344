/*
 * Rewrites OkHttp responses whose body parses as JSON. For a 200 reply whose code is neither 2000
 * nor 1, the body is reduced to just code and msg. Otherwise the parsed object, or failing that
 * the raw text, is passed on. isJson gates this, so non-JSON bodies return untouched.
 */
package com.raltazo.yipinkaiyuan.http

import com.raltazo.yipinkaiyuan.utils.BodyInterceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 公共请求拦截类，用于拦截服务器返回异常code
 */
class ResponseBodyInterceptor : BodyInterceptor() {


    /**
     * 单独处理 OkHttp请求结果的拦截器
     */
    override fun intercept(response: Response, json: String): Response {
        if (this.isJson(json)) {
            var object_origin: JSONObject? = null
            var object_update: JSONObject? = null
            try {
                object_origin = JSONObject(json)
                if (response.code == 200) {
                    // A missing or non-integer code throws, is caught below, and the body is then
                    // rebuilt from object_origin.
                    val code = object_origin.getInt("code")
                    // Example: code 500 with msg "fail" becomes {"code":500,"msg":"fail"},
                    // dropping every other field.
                    if (code != 2000 && code != 1) {
                        object_update = JSONObject()
                        object_update.put("code", code)

                        object_update.put("msg", object_origin.getString("msg"))
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val type = response.body!!.contentType()
            // A body that org.json cannot read as an object, such as an array, is passed on as it came
            val body = ResponseBody.create(type, object_update?.toString() ?: object_origin?.toString() ?: json)

            val builder = response.newBuilder()

            return builder.body(body).build()
        } else {
            return response
        }
    }

    fun isJson(content: String?): Boolean {
        if (content.isNullOrEmpty()) {
            return false
        }
        var isJsonObject = true
        var isJsonArray = true
        // Both parses always run, and either one succeeding makes the text count as JSON.
        try {
            com.alibaba.fastjson.JSONObject.parseObject(content)
        } catch (e: Exception) {
            isJsonObject = false
        }

        try {
            com.alibaba.fastjson.JSONObject.parseArray(content)
        } catch (e: Exception) {
            isJsonArray = false
        }

        return isJsonObject || isJsonArray
    }
}
