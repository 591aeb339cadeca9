/*
 * Shows a web page in a WebView under a title bar, both taken from the launching intent's "title"
 * and "url" extras. initView installs a WebViewClient that loads every followed link in the same
 * view, enables JavaScript, then loads the page; a missing extra leaves that part empty.
 */
package com.zq.idel.ui.main.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.zq.idel.R;
import com.zq.idel.utils.StatusBarUtil;

public class WebDetailsActivity extends BaseActivity {

    @BindView(R.id.web_activity_web_details)
    WebView webView;
    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;

    @OnClick(R.id.iv_activity_web_details_back)
    public void clickBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // 页面内的链接继续在当前 WebView 中打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String Url) {
                view.loadUrl(Url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);

        if (title != null) {
            tvTitle.setText(title);
        }
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
