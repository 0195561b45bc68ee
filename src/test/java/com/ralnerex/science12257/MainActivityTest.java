/*
 * Checks under Robolectric that the manifest's theme, icon and launcher entry point to
 * MainActivity, then builds that activity and tests its WebView wiring. No real page loads here,
 * so the test takes the chrome client the activity installed from the WebView's shadow and calls
 * it by hand. The bar's state then follows only these calls.
 */
package com.ralnerex.science12257;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tests that the launcher starts MainActivity, which loads the bundled page and follows its progress. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Checks the app's theme and icon ids, launches MainActivity and drives its WebView's progress to the end. */
    @Test
    public void showsBundledPageAndItsProgress() {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(R.style.Theme_An_library_book7713, info.theme);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        // The launcher intent is resolved from the manifest, so the next assert fails if another
        // activity is declared as the launcher.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start and resume, so onCreate has already set the client and loaded
        // the URL.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        // 40 is below 100, so the bar must take that value and stay visible.
        client.onProgressChanged(webView, 40);
        assertEquals(40, progressBar.getProgress());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // At exactly 100 the activity's check picks GONE.
        client.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
