package com.raltazo.yipinkaiyuan.view

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Readies a WebView for an article's HTML: scripts and DOM storage on, page fitted to the width, no
 * zoom, links opened in place. Returns the same view, for chaining.
 */
fun WebView.init(): WebView {
    settings.javaScriptEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.setSupportZoom(false)
    settings.builtInZoomControls = false
    settings.allowFileAccess = false
    settings.domStorageEnabled = true
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false
    }
    webChromeClient = WebChromeClient()
    return this
}
