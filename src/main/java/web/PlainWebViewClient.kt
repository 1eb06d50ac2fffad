package web

import android.webkit.WebViewClient

/** The WebViewClient of the settings' HTML preview: the WebView's own handling, no overrides. */
class PlainWebViewClient : WebViewClient()
