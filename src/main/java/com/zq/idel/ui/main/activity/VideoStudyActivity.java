/*
 * Collects salary, three environment coefficients, start and end times, commute, idle time and an
 * education coefficient from the form, combines them into one score, and opens ResultScoreActivity
 * with that score and the name passed in by the caller. initView reads that name from the
 * launching intent. The two time fields are filled only by TimePickerDialog callbacks, whose
 * "hour点minute" text clickConfirm later splits back into fractional hours. Three info icons show
 * toasts explaining each input. A full-screen video ad loader stores a loaded ad in one callback
 * and shows it from a later callback, once its video is cached.
 */
package com.zq.idel.ui.main.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zq.idel.R;
import com.zq.idel.bean.BaseWordListBean;
import com.zq.idel.global.TTAdManagerHolder;
import com.zq.idel.ui.main.contract.OfficeContract;
import com.zq.idel.ui.main.model.OfficeModel;
import com.zq.idel.ui.main.presenter.OfficePresenter;
import com.zq.idel.utils.StatusBarUtil;

import java.math.BigDecimal;

/**
 * Presenter and model come from BaseActivity through its type parameters; every list and loading
 * callback of the office contract is left empty on this screen.
 */
public class VideoStudyActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "VideoStudyActivity";

    /**
     * Assigned by VideoStudyActivity_ViewBinding, which is why these fields are package-private
     * rather than private; unbind sets them back to null.
     */
    @BindView(R.id.et_study_gongzi)
    EditText etGongzi;
    @BindView(R.id.et_study_gongzuohuanjing)
    EditText etGongzuohuanjing;
    @BindView(R.id.et_study_yixinghuanjing)
    EditText etYixinghuanjing;
    @BindView(R.id.et_study_tongshihuanjing)
    EditText etTongshihuanjing;
    /**
     * Declared as TextViews, not EditTexts: their text is written only by the time pickers, in the
     * form hour + "点" + minute.
     */
    @BindView(R.id.et_study_shangbanshijian)
    TextView etShangbanshijian;
    @BindView(R.id.et_study_xiabanshijian)
    TextView etXiabanshijian;
    @BindView(R.id.et_study_tongqinshichang)
    EditText etTongqinshichang;
    @BindView(R.id.et_study_moyushichang)
    EditText etMoyushichang;
    @BindView(R.id.et_study_xuelixishu)
    EditText etXuelixishu;
    @BindView(R.id.iv_activity_home_setting_all)
    ImageView ivAll;
    @BindView(R.id.iv_activity_home_setting_office)
    ImageView ivOffice;
    @BindView(R.id.iv_activity_home_setting_other)
    ImageView ivOther;

    /**
     * Forwarded unchanged to ResultScoreActivity; stays null when the launching intent has no
     * "name" extra.
     */
    private String name;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    private TTAdNative mTTAdNative;

    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Ad state shared by the load and cache callbacks: mttFullVideoAd holds the loaded ad until it
     * is shown, and mIsLoaded turns true only once that ad's video is cached.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Set by the first download-progress callback and reset to false when the download goes idle.
     */
    private boolean mHasShowDownloadActive = false;
    private boolean mIsLoaded;

    @OnClick(R.id.et_study_shangbanshijian)
    public void clickStartTime() {
        // Opens at 0:00 in 24-hour mode. Minutes are not zero-padded, so 9:05 is stored as "9点5",
        // which clickConfirm still reads as 5 minutes.
        new TimePickerDialog(VideoStudyActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                etShangbanshijian.setText(hourOfDay + "点" + minute);
            }
        }, 0, 0, true).show();
    }

    @OnClick(R.id.et_study_xiabanshijian)
    public void clickEndTime() {
        // Same text format as the start time; the end may come out earlier than the start, which
        // clickConfirm handles with an absolute difference.
        new TimePickerDialog(VideoStudyActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                etXiabanshijian.setText(hourOfDay + "点" + minute);
            }
        }, 0, 0, true).show();
    }

    /**
     * Checks for blanks, converts both time texts to fractional hours, computes the score from the
     * formula, rounds it to two decimals and starts the result screen.
     */
    @OnClick(R.id.tv_activity_video_study_confirm)
    public void clickConfirm() {
        //空值过滤
        if (etGongzi.getText().toString().trim().equals("") || etGongzuohuanjing.getText().toString().trim().equals("") || etYixinghuanjing.getText().toString().trim().equals("") || etTongshihuanjing.getText().toString().trim().equals("") || etTongqinshichang.getText().toString().trim().equals("") || etMoyushichang.getText().toString().trim().equals("") || etXuelixishu.getText().toString().trim().equals("") || etShangbanshijian.getText().toString().trim().equals("") || etXiabanshijian.getText().toString().trim().equals("")) {
            // Only blank or whitespace-only fields are stopped here. Any other text goes on to
            // Float.parseFloat; non-numeric input is caught below.
            ToastUitl.showShort("请输入后重试");
            return;
        }
        // Work duration is the absolute difference of end and start, so a 22点0 start and 6点0 end
        // count as |6 − 22| = 16 hours; commute is then added and half the idle time subtracted
        // before multiplying by 35 and the education coefficient.
        try {
            // Every field goes through Float.parseFloat, so decimals such as "1.05" and signed
            // values are accepted; the environment coefficients multiply the numerator, so any one
            // of them at 0 makes the score 0.
            float gongzi = Float.parseFloat(etGongzi.getText().toString());
            float gongzuohuanjing = Float.parseFloat(etGongzuohuanjing.getText().toString());
            float yixinghuanjing = Float.parseFloat(etYixinghuanjing.getText().toString());
            float tongshihuanjing = Float.parseFloat(etTongshihuanjing.getText().toString());
            // 时间文本格式为“时点分”
            //上班时间（小时）
            float shangbanshijian = Math.abs(Float.parseFloat(etShangbanshijian.getText().toString().substring(0, etShangbanshijian.getText().toString().indexOf("点"))) + Float.parseFloat(etShangbanshijian.getText().toString().substring(etShangbanshijian.getText().toString().indexOf("点") + 1)) / 60);
            //下班时间（小时）
            float xiabanshijian = Math.abs(Float.parseFloat(etXiabanshijian.getText().toString().substring(0, etXiabanshijian.getText().toString().indexOf("点"))) + Float.parseFloat(etXiabanshijian.getText().toString().substring(etXiabanshijian.getText().toString().indexOf("点") + 1)) / 60);
            //通勤时间（小时）
            float tongqinshichang = Float.parseFloat(etTongqinshichang.getText().toString());
            //摸鱼时间（小时）
            float moyushichang = Float.parseFloat(etMoyushichang.getText().toString());
            //学历系数
            float xueliXishu = Float.parseFloat(etXuelixishu.getText().toString());
            //（工资/22*综合环境系数）/（35*（（下班时间-上班时间）+通勤时间-摸鱼时间*0.5）*学历系数）
            float result = (float) ((gongzi / 22 * (gongzuohuanjing * yixinghuanjing * tongshihuanjing)) / ((Math.abs(Math.abs(xiabanshijian) - Math.abs(shangbanshijian)) + tongqinshichang - moyushichang * 0.5) * 35.0 * xueliXishu));
            // Worked example: salary 22000, all coefficients 1.0, 9点0 to 18点0, commute 1, idle 2 and
            // education 1.0 give 1000 / ((9 + 1 − 1) × 35 × 1.0) = 3.1746, rounded to 3.17. A zero
            // denominator makes result infinite or NaN, and new BigDecimal then throws
            // NumberFormatException, caught below.
            BigDecimal data = new BigDecimal(result);
            // Half-up rounding to two decimal places on the float's exact binary value, then back
            // to float; 3.1746 becomes 3.17.
            float value = data.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            Intent intent = new Intent(VideoStudyActivity.this, ResultScoreActivity.class);
            intent.putExtra("name", name);
            // Sent as a float extra under "score", next to the caller's name under "name".
            intent.putExtra("score", value);
            // finish is not called, so back from the result screen returns to this form with its
            // inputs still filled in.
            startActivity(intent);
        } catch (NumberFormatException e) {
            // A field that is not a number, or a zero denominator (result infinite or NaN, which
            // new BigDecimal refuses), ends here instead of crashing the screen.
            ToastUitl.showShort("请检查输入后重试");
        }
    }

    /**
     * Explains that the combined environment coefficient is the product of the three coefficients
     * entered in the form, matching the multiplication in clickConfirm.
     */
    @OnClick(R.id.iv_activity_home_setting_all)
    public void clickAll() {
        ToastUitl.showShort("综合环境系数=工作环境系数x异性环境系数x同事环境系数\n\n工作环境系数：\nCBD、体制内等工作环境，系数为1.1；\n普通环境系数为1.0；\n工厂、工地、艰苦户外等工作环境，系数为0.9；\n偏远地区或郊区的工厂偏僻地区或郊区的工厂、工地、艰苦户外等工作环境系数为0.8；\n\n异性环境系数：\n周围好多好看的异性，系数为1.1：\n周围好看的异性不多不少，系数为1.0；\n周围没有好看的异性，系数为0.9；\n\n同事环境系数：\n周围优秀同事较多，系数为：1.05;\n周围基本上是普通同事，系数为1.0；\n周围脑残同事较多，系数为0.95；");
    }

    /**
     * Describes work duration as end minus start, the quantity clickConfirm derives from the two
     * picker fields.
     */
    @OnClick(R.id.iv_activity_home_setting_office)
    public void clickOffice() {
        ToastUitl.showShort("工作时长=下班时间-上班时间（计量单位：小时）");
    }

    /**
     * Explains commute, idle time and the education coefficient; the education coefficient
     * multiplies the denominator, so a higher value lowers the score.
     */
    @OnClick(R.id.iv_activity_home_setting_other)
    public void clickOther() {
        ToastUitl.showShort("通勤时长=去上班时间+下班到家时间（计量单位：小时）\n\n摸鱼时长=不干活时长+吃饭时长+午休时长（计量单位：小时）\n\n学历系数：\n专科及以下学历系数为0.8； \n普通本科学历数为1.0； \n211/95本科学历系数为1.2； \n普通硕士学历系数1.4； \n211/985硕学历系数1.6； \n普通博士学历系数1.8； \n211/95博士学历系数2.0；");
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and to the model, both fields inherited from
        // BaseActivity.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Read once when the view is set up; later changes to the intent are not picked up.
        name = getIntent().getStringExtra("name");
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        // Closes the screen without computing a score.
        finish();
    }

    /**
     * Requests a full-screen video ad; nothing is shown here, the ad is displayed later by the
     * no-argument onFullScreenVideoCached once loading and caching have both reported.
     */
    private void loadDialogAd() {
        // A new loader is created on each call and kept in mTTAdNative.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("-")
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        //请求全屏视频广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            // Load failures are ignored: no ad is stored, so the cache callback has nothing to
            // show.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                // Stored so the cache callback can show it; mIsLoaded is reset because this new
                // ad's video is not cached yet.
                mttFullVideoAd = ad;
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                    }
                });
                //下载监听回调
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // The flag flips only on the first progress event of a download; later
                        // events only log.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }

            // This overload with an ad argument does nothing; showing is handled by the
            // no-argument overload below.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
            }

            /**
             * 视频广告缓存完全加载完成
             */
            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                mIsLoaded = true;

                // mttFullVideoAd is null if no load callback stored an ad, or after it has been
                // shown once, so each loaded ad is shown at most once.
                if (mttFullVideoAd != null && mIsLoaded) {
                    //在获取到广告后展示
                    mttFullVideoAd.showFullScreenVideoAd(VideoStudyActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Cleared after showing so a repeated cache callback cannot show the same ad
                    // again.
                    mttFullVideoAd = null;
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Must contain every id bound in VideoStudyActivity_ViewBinding, otherwise binding fails
        // when the screen opens.
        return R.layout.activity_video_study;
    }

    /**
     * Loading and error hooks of the contract do nothing on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * None of the presenter's list results are displayed here; these callbacks do nothing.
     */
    @Override
    public void returnPhotoTextList(BaseWordListBean listBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean listBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean listBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean listBean) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean listBean) {

    }
}
