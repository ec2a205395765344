package com.raltazo.mvvm.ext

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Checkable
import com.raltazo.mvvm.R
import com.raltazo.mvvm.widget.RxTitle

/**
 * Time of the last click that setSingleClickListener let through, kept in the view's tags.
 */
var View.lastClickTime: Long
    get() = getTag(R.id.mvvm_last_click_time) as? Long ?: 0L
    set(value) = setTag(R.id.mvvm_last_click_time, value)

/**
 * Clicks within [time] ms of the last one that got through are dropped; checkable views take every
 * click.
 */
fun <T : View> T.setSingleClickListener(time: Long = 1000L, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > time || this is Checkable) {
            lastClickTime = now
            block(this)
        }
    }
}

/**
 * Title bar of a screen: shows [title], and its back arrow finishes [activity].
 */
fun RxTitle.init(title: String, activity: Activity) {
    setTitle(title)
    setLeftFinish(activity)
}

/**
 * Settings for showing the server's HTML texts: JavaScript and DOM storage on, page fitted to the
 * width, no zoom, links open in this view.
 */
fun WebView.init(): WebView {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.setSupportZoom(false)
    webViewClient = WebViewClient()
    return this
}
