/*
 * Renders an HTML string received through the fragment's arguments in a WebView, and configures
 * that WebView for scripted, single-column, non-zoomable display. The string is loaded with
 * loadDataWithBaseURL and a null base URL, and the settings and clients are then applied to the
 * same view.
 */
package com.raltazo.yipinkaiyuan.ui.study

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.databinding.FragmentIntroductionBinding
import com.raltazo.yipinkaiyuan.vm.ClassViewModel

class IntroductionFragment : BaseFragment<ClassViewModel, FragmentIntroductionBinding>() {

    /**
     * 绑定视图
     */
    override fun layoutId(): Int = R.layout.fragment_introduction

    companion object {
        const val CONTENT = "CONTENT"

        /**
         * Stores the HTML under CONTENT. A null content makes initView skip loading, but it still
         * configures the WebView.
         */
        fun newInstance(content: String): IntroductionFragment {
            val fragment = IntroductionFragment()
            val bundle = Bundle()
            bundle.putString(CONTENT, content)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            val content = it.getString(CONTENT)
            if (content != null) {
                requireView().findViewById<WebView>(R.id.tv_content).loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            }
        }
        val webSettings: WebSettings = requireView().findViewById<WebView>(R.id.tv_content).getSettings()
        // 设置与Js交互的权限
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // File access and saved form data are turned off, while JavaScript and DOM storage stay on
        // for page scripts.
        webSettings.allowFileAccess = false
        webSettings.saveFormData = false
        webSettings.domStorageEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
        // This assignment overrides the previous line, so SINGLE_COLUMN is the layout that takes
        // effect.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        requireView().findViewById<WebView>(R.id.tv_content).webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load navigated URLs itself instead of passing them
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
        requireView().findViewById<WebView>(R.id.tv_content).webChromeClient = WebChromeClient()
    }


    override fun createObserver() {
    }


}
