/*
 * Mutable holder for a page's load state and views, shared with WebPageClient, which flips the two
 * flags and toggles the progress bar and refresh spinner. The state arrives through the
 * constructor, and only webView is final.
 */
package app.deeplink;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageActivity extends AppCompatActivity {
    /**
     * pageLoaded becomes true when a load finishes with no redirect pending. redirected marks a
     * URL override that happened before the current load finished.
     */
    public boolean pageLoaded;
    public boolean redirected;
    public Activity activity;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public final WebView webView;

    public WebPageActivity(boolean pageLoaded, boolean redirected, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, WebView webView, Activity activity) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.pageLoaded = pageLoaded;
        this.redirected = redirected;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
        this.activity = activity;
    }
}
