package app.deeplink

import android.annotation.SuppressLint
import android.os.Build
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

internal class BrowserChromeClient(private val host: WebPageActivity) : WebChromeClient() {
    @SuppressLint("NewApi", "SetJavaScriptEnabled")
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val newWebView = WebView(host.activity)
        newWebView.settings.javaScriptEnabled = true
        newWebView.settings.setSupportZoom(true)
        newWebView.settings.builtInZoomControls = true
        newWebView.settings.pluginState = WebSettings.PluginState.ON
        newWebView.settings.setSupportMultipleWindows(false)
        newWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        newWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        CookieManager.getInstance().setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) CookieManager.getInstance().setAcceptThirdPartyCookies(newWebView, true)
        view.addView(newWebView)
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg.sendToTarget()
        newWebView.webViewClient = BrowserViewClient()
        return true
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress >= 80) {
            host.progressBar.setVisibility(View.GONE)
        }
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return super.onJsAlert(view, url, message, result)
    }

    internal class BrowserViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
