/*
 * Checks under Robolectric that WebDetailsActivity shows the title and loads the URL from its
 * Intent extras, keeps tapped links in its own WebView, finishes from the back control, and opens
 * blank with no extras.
 */
package com.zq.idel.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.zq.idel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebDetailsActivityTest {

    @Test
    public void showsTitleLoadsUrlKeepsLinksAndBackFinishes() {
        Intent intent = new Intent().putExtra("title", "说明").putExtra("url", "file:///android_asset/a.html");
        // setup() drives the activity through create, start and resume, so the views are laid out
        // and the URL is already loaded before the checks run.
        WebDetailsActivity web = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.web_activity_web_details);
        assertEquals("说明", ((TextView) web.findViewById(R.id.tv_activity_web_details_tile)).getText().toString());
        assertEquals("file:///android_asset/a.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // A true return with b.html as the last loaded URL shows the client loads the link in this
        // same WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/b.html"));
        assertEquals("file:///android_asset/b.html", shadowOf(webView).getLastLoadedUrl());
        web.findViewById(R.id.iv_activity_web_details_back).performClick();
        // Runs any work the click queued on the main looper, so that isFinishing reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutExtrasOpensEmpty() {
        WebDetailsActivity web = Robolectric.setupActivity(WebDetailsActivity.class);
        // Without a url extra, the WebView never loads anything, and the title is empty.
        assertNull(shadowOf((WebView) web.findViewById(R.id.web_activity_web_details)).getLastLoadedUrl());
        assertEquals("", ((TextView) web.findViewById(R.id.tv_activity_web_details_tile)).getText().toString());
    }
}
