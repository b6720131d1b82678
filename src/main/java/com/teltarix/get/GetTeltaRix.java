/*
 * Hosts a WebView that loads the URL from the "myway" extra, or an empty string when it is absent,
 * and pull-to-refresh reloads the page. onCreate builds a WebPageActivity around the view,
 * progress bar and refresh layout. It enables cookies, JavaScript and DOM storage and installs the
 * page and chrome clients before loading. Back presses walk the WebView history before finishing.
 * onActivityResult hands file-chooser results to the pending filePathCallback, and on Android 6.0+
 * storage and camera permissions are requested when either is missing.
 */
package com.teltarix.get;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.deeplink.BrowserChromeClient;
import app.deeplink.WebPageActivity;
import app.deeplink.WebPageClient;
import app.deeplink.FileChooserClient;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class GetTeltaRix extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getmatch);

        SwipeRefreshLayout getmatch = findViewById(R.id.getmatch);

        ProgressBar pigmatch = findViewById(R.id.pigmatch);

        webView = findViewById(R.id.pigmatch2);
        String url;
        if (getIntent().getStringExtra("myway") != null) {
            url = getIntent().getStringExtra("myway");
            Log.d("FIRELOG", "WEBVIEW OPENED WITH LINK -----> " + url);
        } else {
            url = "";
        }

        getmatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                webView.reload();
            }
        });
        // pageLoaded is read here while it still holds its initial value, true.
        WebPageActivity webPageActivity = new WebPageActivity(pageLoaded, false, pigmatch, getmatch, webView, this);

            CookieManager.getInstance().setAcceptCookie(true);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                // Third-party cookie control exists only from API 21, hence the version check.
                CookieManager.getInstance().setAcceptThirdPartyCookies(webPageActivity.webView, true);
            }

            webPageActivity.webView.setWebViewClient(new WebPageClient(webPageActivity));
            webPageActivity.webView.getSettings().setAllowContentAccess(true);
            webPageActivity.webView.getSettings().setJavaScriptEnabled(true);
            webPageActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // With multiple windows off, window.open-style navigations load in this same view
            // instead of asking for a new window.
            webPageActivity.webView.getSettings().setSupportMultipleWindows(false);
            webPageActivity.webView.getSettings().setDomStorageEnabled(true);
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets some insecure sub-resources load inside HTTPS pages
                // instead of blocking all of them.
                webPageActivity.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            CookieManager.getInstance().setAcceptCookie(true);

            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webPageActivity.webView, true);
            }

            webPageActivity.webView.setWebChromeClient(new BrowserChromeClient(webPageActivity));
            // With no extra, loadUrl receives the empty string.
            webPageActivity.webView.loadUrl(url);


        // A WebView holds one chrome client, so this replaces the BrowserChromeClient set above;
        // from here on FileChooserClient gets the chrome callbacks.
        webView.setWebChromeClient(new FileChooserClient(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED)) {
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
            // Both permissions are asked for together when either is missing; the answer comes
            // back with request code 1.
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        }
    }


    @Override
    public void onBackPressed() {
        // Steps back through the page history first; the activity closes only when there is
        // nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        webView.onResume();
    }

    public WebView webView;

    public String link;
    /**
     * Pending page callback for file selection; onActivityResult answers it and resets it to null.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public static final File createImageFile(GetTeltaRix activity) throws IOException {
        // The name is "img_", a yyyyMMdd_HHmmss timestamp and "_"; createTempFile adds a unique
        // part and the ".jpg" suffix in the public Pictures directory, and throws IOException if
        // the file cannot be made.
        String prefix = "img_" + (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date()) + '_';
        return File.createTempFile(prefix, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    public boolean pageLoaded = true;
    public final int permissionRequestCode = 1;
    /**
     * Photo location used as the chooser result when the returned intent carries no data URI.
     */
    public String cameraPhotoPath;
    public final int fileChooserRequestCode = 1;

    // Hands the chooser's result to the page: the picked file, else the camera's photo; null when cancelled.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or with no page waiting, are ignored.
        if (requestCode != fileChooserRequestCode || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                results = new Uri[]{data.getData()};
            } else if (cameraPhotoPath != null) {
                results = new Uri[]{Uri.parse(cameraPhotoPath)};
            }
        }
        filePathCallback.onReceiveValue(results);
        // Clearing the callback makes sure each page request is answered once.
        filePathCallback = null;
    }
}
