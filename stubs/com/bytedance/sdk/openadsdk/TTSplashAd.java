/*
 * Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt
 * here: just the members this app calls, enough to let its code run.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A download-type splash ad: a plain orange placeholder with a "跳过" control. It reports its show
 * once on screen, its time over after SHOW_TIME, a skip, and on a tap a click and a download.
 */
public class TTSplashAd {
    private static final int SHOW_TIME = 3000;
    private static final int DOWNLOAD_TYPE = 4;

    private final FrameLayout view;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onAdTimeOver();
        }
    };

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(0xFFFF9800);
        view.addView(label(context, "广告", 40), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView skip = label(context, "跳过", 16);
        skip.setBackgroundColor(0x99000000);
        skip.setPadding(24, 12, 24, 12);
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(final View v) {
                // Posted, as the app sets its listener only after adding the view.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onAdShow(v, DOWNLOAD_TYPE);
                        v.postDelayed(timeOver, SHOW_TIME);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(timeOver);
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.removeCallbacks(timeOver);
                if (listener != null) listener.onAdSkip();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(v, DOWNLOAD_TYPE);
                if (downloadListener == null) return;
                downloadListener.onDownloadActive(1024, 0, "ad.apk", "ad");
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        downloadListener.onDownloadFinished(1024, "ad.apk", "ad");
                    }
                }, 1000);
            }
        });
    }

    private static TextView label(Context context, String text, int size) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(size);
        label.setTextColor(Color.WHITE);
        return label;
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return DOWNLOAD_TYPE;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
