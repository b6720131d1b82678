/*
 * A WebViewClient that keeps all navigation inside the shared WebView and tracks redirects through
 * WebPageActivity's flags. Each load runs onPageStarted, then possibly shouldOverrideUrlLoading,
 * then onPageFinished. onPageStarted clears pageLoaded and shows progress. A mid-load override
 * marks a redirect, and onPageFinished consumes that mark or sets pageLoaded, then hides both
 * indicators and syncs cookies.
 */
package app.deeplink;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageClient extends WebViewClient {
    public final WebPageActivity page;

    public WebPageClient(WebPageActivity webPageActivity) {
        this.page = webPageActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // For example, page A starts loading and redirects to B, so redirected becomes true. A's
        // finish then only clears redirected, leaving pageLoaded false, and B's finish sets
        // pageLoaded true.
        if (!page.pageLoaded) {
            page.redirected = true;
        }
        page.pageLoaded = false;
        page.webView.loadUrl(url);
        // Returning true after calling loadUrl stops WebView from also loading the URL itself, so
        // each navigation loads once.
        return true;
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageCommitVisible(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(webView, url);
        if (!page.redirected) {
            page.pageLoaded = true;
        } else {
            page.redirected = false;
        }
        page.progressBar.setVisibility(View.GONE);
        page.refreshLayout.setRefreshing(false);
        // Pushes the WebView's cookies to persistent storage after every finished load.
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(webView, url, bitmap);
        page.pageLoaded = false;
        page.progressBar.setVisibility(View.VISIBLE);
    }
}
