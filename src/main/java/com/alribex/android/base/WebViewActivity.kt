/*
 * Shows the page from the url extra in a JavaScript-enabled WebView, under a title bar with the
 * title extra; the left button closes the screen.
 */
package com.alribex.android.base

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import cn.kt.baselib.activity.BaseActivity
import com.alribex.android.R

/**
 * 网页：extra "title" 为标题，"url" 为地址
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        immersionBar.statusBarDarkFont(true).titleBar(R.id.titleLayout).init()
        findViewById<TextView>(cn.kt.baselib.R.id.tv_left).setOnClickListener { finish() }
        findViewById<TextView>(cn.kt.baselib.R.id.tv_title).text = intent.getStringExtra("title") ?: ""
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        // Without a url extra, onCreate returns here and nothing loads.
        webView.loadUrl(intent.getStringExtra("url") ?: return)
    }
}
