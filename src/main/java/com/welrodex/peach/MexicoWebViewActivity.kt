/*
 * Shows a single page in a web view, taken from the ".initialUrl" extra, and reports connection
 * failures through a retry dialog. onCreate configures the view with file access off and attaches
 * ErrorWebViewClient, which checks connectivity before each navigation. A missing or empty extra
 * leaves the view blank.
 */
package com.welrodex.peach

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import app.di.ReloadPageClickListener

import androidx.appcompat.app.AppCompatActivity

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R

import n9.b_2

class MexicoWebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    private var initialUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        webView = findViewById(R.id.webview)

        with(webView) {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = true
            settings.builtInZoomControls = false
            settings.setGeolocationEnabled(true)
            webViewClient = ErrorWebViewClient()
        }

        initialUrl = intent.getStringExtra(".initialUrl")
        // Both null and an empty string skip loading.
        if (initialUrl != null && initialUrl != "") {
            webView.loadUrl(initialUrl?:"")
        }
    }

    private inner class ErrorWebViewClient : WebViewClient() {

        /**
         * Always returns true so this client decides: load the URL when online, otherwise blank
         * the page and show the dialog.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!isNetworkConnected(this@MexicoWebViewActivity, this@MexicoWebViewActivity)) {
                showErrorDialog(view, url)
            } else {
                view.loadUrl(url)
            }
            return true
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            // Every reported load error ends in the same dialog, with the failing URL handed to
            // its Retry listener.
            showErrorDialog(view, failingUrl)
        }

        private fun showErrorDialog(view: WebView, url: String?) {
            // The page is replaced with about:blank before the dialog opens, so the error page is
            // not shown behind it.
            view.loadUrl("about:blank")
            val alertDialog = b_2(
                this@MexicoWebViewActivity,
                R.style.DialogStyle
            )
            alertDialog.setTitle("Error")
            alertDialog.a.f = "Sorry, no connection"
            alertDialog.d("Retry",
                ReloadPageClickListener(
                    view,
                    url
                )
            )
            alertDialog.a.m = false
            alertDialog.a()
        }
    }

    companion object {
        /**
         * True only when an active network exists and is both available and connected; any
         * exception from the check yields false.
         */
        private fun isNetworkConnected(
            activity: MexicoWebViewActivity,
            context: Context,
        ): Boolean {
            var result = false
            context.let { cxt ->
                val connectivityManager =
                    cxt.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                try {
                    if (connectivityManager.activeNetworkInfo?.isAvailable == true && connectivityManager.activeNetworkInfo?.isConnected == true) {
                        result = true
                    }
                } catch (ignore: Exception) {
                }
            }
            return result
        }
    }
}
