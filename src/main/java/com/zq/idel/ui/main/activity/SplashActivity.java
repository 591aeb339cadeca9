/*
 * Launch screen that decides whether to show a splash ad and then moves on to MainActivity.
 * initView sets the app name texts and reads an optional ad code id and express flag from the
 * Intent. It then creates the ad loader and sends the channel and version code to the presenter.
 * In returnPayStatusInfo, a switch of "0" turns ads off in MyApplication and moves on after 1.5 s;
 * any other value requests the ad. A presenter error and an ad error also move on after 1.5 s.
 * Pending delayed moves are dropped in onDestroy.
 */
package com.zq.idel.ui.main.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zq.idel.R;
import com.zq.idel.bean.BaseDataListBean;
import com.zq.idel.global.AppConstant;
import com.zq.idel.global.MyApplication;
import com.zq.idel.global.TTAdManagerHolder;
import com.zq.idel.ui.main.contract.SplashContract;
import com.zq.idel.ui.main.model.SplashModel;
import com.zq.idel.ui.main.presenter.SplashPresenter;
import com.zq.idel.utils.AppUtils;
import com.zq.idel.utils.StatusBarUtil;

import java.util.HashMap;

public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    private static final String TAG = "SplashActivity";

    /**
     * Milliseconds; passed to loadSplashAd as its last argument.
     */
    private static final int AD_TIME_OUT = 3000;

    /**
     * 是否强制跳转到主页面
     */
    private boolean mForceGoMain;

    @BindView(R.id.rl_activity_splash_advert)
    RelativeLayout rlAdvert;
    @BindView(R.id.iv_activity_splash_advert)
    ImageView ivAdvert;
    @BindView(R.id.tv_activity_splash_next)
    TextView tvNext;

    //版本更新相关参数
    private int versionCode;
    private String versionStringName;
    private String versionStringContent;

    private String versionUrl;

    private DownloadManager manager;
    private int httpVersionCode = 0;
    private String audit_status = "pass";
    private String must_update_version;

    private String strMap;

    private long startTime = AD_TIME_OUT;
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;

    private FrameLayout mSplashContainer;
    /**
     * This is the default ad slot id; getExtraInfo replaces it with a non-empty splash_rit extra.
     */
    private String mCodeId = AppConstant.APP_AD_SPLASH_ID;
    private boolean mIsExpress = false; //是否请求模板广告
    private TTAdNative mTTAdNative;
    // Runs the delayed moves on to MainActivity; onDestroy drops those still waiting.
    private final Handler mHandler = new Handler();

    @Override
    public int getLayoutId() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_splash;
    }

    /**
     * 初始化Presenter
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // getAppName returns null when the label lookup fails, and this concatenation then shows
        // "null".
        tvName.setText("Copyright © 2021 " + getAppName(this));
        tvCenterName.setText(getAppName(this));

        mSplashContainer = findViewById(R.id.splash_container);
        getExtraInfo();
        //创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) return;
            // A missing meta-data bundle throws here and is caught below. A missing channel
            // returns early. In either case getPayStatusInfo is never called.
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (channel == null) return;
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("channelAbbreviation", channel);
            map.put("appVersionCode", AppUtils.getAppVersionCode());
            mPresenter.getPayStatusInfo(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getExtraInfo() {
        //若不通过Intent传入，则使用默认的code
        Intent intent = getIntent();
        if (intent == null) return;
        String codeId = intent.getStringExtra("splash_rit");
        // An empty or missing splash_rit keeps the default id. A missing is_express extra gives
        // false, which selects the image-size slot in loadSplashAd.
        if (!TextUtils.isEmpty(codeId)) mCodeId = codeId;
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {
        // Only the exact string "0" disables ads; "1" or any other value loads the splash ad.
        if (bean.getData().getAdvertisingSwitch().equals("0")){//0关闭 1开启
            MyApplication.isOpenAd = false;
            // Posting through mHandler, not a new Handler, lets onDestroy cancel this move if the
            // screen is destroyed first.
            mHandler.postDelayed(new Runnable(){
                public void run() {
                    jumpPage();
                    finish();
                }
            }, 1500);
        }else {
            MyApplication.isOpenAd = true;
            loadSplashAd();
        }
    }

    @Override
    public void returnCommonData(BaseDataListBean bean) {

    }

    @Override
    public void returnSplashAdvertData(BaseDataListBean bean) {

    }

    /**
     * Returns the string of the application's label resource. Any exception, including a label
     * that is not a resource id, yields null.
     */
    public static synchronized String getAppName(Context context){
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRid = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRid);
        } catch (Exception e){
            return null;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        mHandler.postDelayed(new Runnable(){
            public void run() {
                jumpPage();
                finish();
            }
        }, 1500);
    }


    private void jumpPage() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending callback stops a delayed jumpPage from starting MainActivity
        // after this screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //加载开屏广告参数
        AdSlot adSlot;
        // Both branches request 1080x1920. The express branch passes it as the expected express
        // view size, and the other branch as the accepted image size.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp，
            adSlot = new AdSlot.Builder().setCodeId(mCodeId)
                    .setExpressViewAcceptedSize(1080, 1920)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                // A load error waits 1.5 s before moving on, while onTimeout below moves on at
                // once.
                mHandler.postDelayed(new Runnable(){
                    public void run() {
                        jumpPage();
                        finish();
                    }
                }, 1500);
            }

            @MainThread
            @Override
            public void onTimeout() {
                jumpPage();
                finish();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is shown only when it exists, the container was found and the
                // activity is not finishing; otherwise goToMainActivity leaves straight away.
                // removeAllViews runs first so the container holds just this ad view.
                if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }
            setSplashInteractionListener(ad);
            //下载类广告设置开屏下载监听
            if (ad.getInteractionType() == 4){
                setDownLoadListener(ad);
            }
            }
        }, AD_TIME_OUT);
    }

    /**
     * 设置广告的交互回调
     * @param ad
     */
    private void setSplashInteractionListener(TTSplashAd ad){
        // Skip and time-over each start MainActivity and finish this screen; click and show only
        // log.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                jumpPage();
                finish();
            }

            @Override
            public void onAdTimeOver() {
                Log.d(TAG, "onAdTimeOver");
                jumpPage();
                finish();
            }
        });
    }

    /**
     * 设置下载的监听
     * @param ad
     */
    private void setDownLoadListener(TTSplashAd ad){
        ad.setDownloadListener(new TTAppDownloadListener() {
            // hasShow belongs to this listener instance, so the downloading toast appears once per
            // ad even though onDownloadActive is called repeatedly. The other states toast on
            // every call.
            boolean hasShow = false;
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!hasShow) {
                    showToast("下载中...");
                    hasShow = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                showToast("下载暂停...");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                showToast("下载失败...");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                showToast("下载完成...");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                showToast("安装完成...");
            }
        });
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        // Unlike jumpPage, this also clears the ad container and finishes the activity itself.
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        mSplashContainer.removeAllViews();
        finish();
    }

    private void showToast(String msg){
        ToastUitl.showShort(msg);
    }
}
