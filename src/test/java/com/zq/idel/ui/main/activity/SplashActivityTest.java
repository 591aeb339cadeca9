/*
 * Tests the splash screen against a local HttpServer that answers the pay-status request. Each
 * test starts the server with a status and body, points AppConstant.BASE_URL at it and starts the
 * splash. It then lets real time pass for the background request before checking the ad switch,
 * the ad container and the move to MainActivity.
 */
package com.zq.idel.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zq.idel.R;
import com.zq.idel.global.AppConstant;
import com.zq.idel.global.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The two answers differ only in advertisingSwitch. BaseDataListBean has no code field, so
     * Gson skips that key when parsing.
     */
    private static final String ADS_OFF = "{\"code\":200,\"data\":{\"advertisingSwitch\":\"0\"}}";
    private static final String ADS_ON = "{\"code\":200,\"data\":{\"advertisingSwitch\":\"1\"}}";

    private HttpServer server;
    private String query;

    /** Stands in for the app's server: answers the pay-status request with status and body. */
    private void serve(final int status, final String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/app/getPayStatusInfo", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] bytes = body.getBytes("UTF-8");
            // A length of -1 tells HttpServer to send no body, which serve(500, "") relies on. A
            // length of 0 would mean a chunked body.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // BASE_URL is static and not final, so the model's next request goes to this server.
        AppConstant.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Starts the splash as the launcher does and lets the server's answer reach it. */
    private SplashActivity start(Intent intent) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // About one second of real sleep in 20 ms steps. The main looper is idled each time, so
        // the answer posted by the request thread runs.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    private void assertHomeAfterDelay(SplashActivity splash) {
        // Nothing has started before the delay. Moving the looper's clock on 1.5 s runs the
        // delayed move home, which also finishes the splash.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adsOffGoesHomeAfterDelay() throws Exception {
        serve(200, ADS_OFF);
        // The flag is set the opposite way first, so the false below proves that the "0" answer
        // turned it off.
        MyApplication.isOpenAd = true;
        SplashActivity splash = start(new Intent());
        // The whole query is compared, so the key order the splash's map yields matters too.
        assertEquals("appCode=idel&appVersionCode=1&channelAbbreviation=official", query);
        assertEquals("Copyright © 2021 摸鱼价值", ((TextView) splash.findViewById(R.id.tv_activity_splash_app_name)).getText().toString());
        assertFalse(MyApplication.isOpenAd);
        assertHomeAfterDelay(splash);
    }

    @Test
    public void adsOnShowsSplashAdThenSkipGoesHome() throws Exception {
        serve(200, ADS_ON);
        MyApplication.isOpenAd = false;
        SplashActivity splash = start(new Intent());
        assertTrue(MyApplication.isOpenAd);
        FrameLayout container = splash.findViewById(R.id.splash_container);
        // One child means an ad view was added. A tap on it raises a toast.
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals("下载中...", ShadowToast.getTextOfLatestToast());
        ArrayList<View> skip = new ArrayList<>();
        container.findViewsWithText(skip, "跳过", View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedRequestGoesHomeAfterDelay() throws Exception {
        // A 500 makes the model throw, yet the splash still goes home after the usual delay.
        serve(500, "");
        assertHomeAfterDelay(start(new Intent()));
    }

    @Test
    public void splashRitUnknownToSdkGoesHomeAfterDelay() throws Exception {
        serve(200, ADS_ON);
        // With splash_rit set to unknown, no ad view is added even though ads are on. The splash
        // falls back to the delayed move home.
        SplashActivity splash = start(new Intent().putExtra("splash_rit", "unknown"));
        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildCount());
        assertHomeAfterDelay(splash);
    }
}
