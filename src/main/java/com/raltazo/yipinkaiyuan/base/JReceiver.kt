/*
 * Forwards JPush tag-operation callbacks to EventBus subscribers as a JPushEvent that carries the
 * tags as text.
 */
package com.raltazo.yipinkaiyuan.base

import android.content.Context

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.raltazo.yipinkaiyuan.event.JPushEvent

import org.greenrobot.eventbus.EventBus

class JReceiver : JPushMessageReceiver() {
    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        var event = JPushEvent()
        // If the message or its tags are null, Kotlin's null-safe toString stores the text "null".
        event.tags = message?.tags.toString()
        EventBus.getDefault().post(event)
        super.onTagOperatorResult(context, message)
    }
}
