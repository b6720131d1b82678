package com.teltarix.get;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private static final String LINK = "https://example.test/w";
    private GetTeltaRix page;

    @Before
    public void openPage() throws Exception {
        Run.startProcess();
        page = (GetTeltaRix) Run.open(new Intent(Run.app(), GetTeltaRix.class).putExtra("myway", LINK));
    }

    @Test
    public void pageLoadsTheLinkShowsProgressKeepsLinksAndRefreshes() throws Exception {
        WebView web = page.webView;
        assertEquals(LINK, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        assertTrue(CookieManager.getInstance().acceptCookie());
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"},
                shadowOf(page).getLastRequestedPermission().requestedPermissions);

        View progress = page.findViewById(R.id.pigmatch);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, LINK);
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.test/next"));
        assertEquals("https://example.test/next", shadowOf(web).getLastLoadedUrl());
        client.onPageStarted(web, "https://example.test/next", null);
        assertEquals(View.VISIBLE, progress.getVisibility());

        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.findViewById(R.id.getmatch))).onRefresh();
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void backGoesBackThenClosesWithNoHistory() {
        shadowOf(page.webView).pushEntryToHistory(LINK);
        shadowOf(page.webView).pushEntryToHistory("https://example.test/next");
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void chooserHandsThePickedFileOrNullOnCancelToThePage() {
        List<Uri[]> received = new ArrayList<>();
        Uri picked = Uri.parse("content://media/picked");
        chooseFile(received::add, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, received.get(0));
        chooseFile(received::add, Activity.RESULT_CANCELED, null);
        assertNull(received.get(1));
    }

    private void chooseFile(ValueCallback<Uri[]> callback, int resultCode, Intent result) {
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, callback, new FileChooser());
        ShadowActivity.IntentForResult chooser;
        do {
            chooser = shadowOf(page).getNextStartedActivityForResult();
        } while (!Intent.ACTION_CHOOSER.equals(chooser.intent.getAction()));
        assertEquals("image/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        shadowOf(page).receiveResult(chooser.intent, resultCode, result);
    }

    private static final class FileChooser extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }
}
