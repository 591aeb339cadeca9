/*
 * Helpers set text, tap and pick times directly on views. After each tap they idle the main
 * looper, so posted work has run before the asserts. The tests cover the worked example's score,
 * rejected input, help toasts, the score tiers and sharing a screenshot. One case uses a media
 * store that refuses the screenshot.
 */
package com.zq.idel.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.zq.idel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Home, calculator and result, each started with the Intent that the screen before it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Idles the main looper after the tap, so the toasts, dialogs and started intents it posted
     * are in place for the asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the time picker by tapping its field, then sets the time and confirms as a user would.
     * This fires the screen's own time listener.
     */
    private static void pickTime(Activity activity, int id, int hour, int minute) {
        click(activity, id);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Reaches the calculator through the home screen, so it carries the name typed there, then
     * fills every field for the shared worked example. It returns the calculator unconfirmed, so
     * each test can change fields first.
     */
    private static VideoStudyActivity calculatorWithWorkedExample() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        type(main, R.id.et_activity_main_name, "小明");
        click(main, R.id.tv_activity_main_start);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoStudyActivity.class.getName(), started.getComponent().getClassName());
        // Built from the very Intent that home started, so the name extra comes from the home
        // screen's field.
        VideoStudyActivity calculator = Robolectric.buildActivity(VideoStudyActivity.class, started).setup().get();
        type(calculator, R.id.et_study_gongzi, "22000");
        type(calculator, R.id.et_study_gongzuohuanjing, "1.0");
        type(calculator, R.id.et_study_yixinghuanjing, "1.0");
        type(calculator, R.id.et_study_tongshihuanjing, "1.0");
        pickTime(calculator, R.id.et_study_shangbanshijian, 9, 0);
        pickTime(calculator, R.id.et_study_xiabanshijian, 18, 0);
        type(calculator, R.id.et_study_tongqinshichang, "1");
        type(calculator, R.id.et_study_moyushichang, "2");
        type(calculator, R.id.et_study_xuelixishu, "1.0");
        return calculator;
    }

    /**
     * Builds the result screen directly with the extras the calculator sends: the name and the
     * score as a float.
     */
    private static ResultScoreActivity result(float score) {
        Intent intent = new Intent().putExtra("name", "小明").putExtra("score", score);
        return Robolectric.buildActivity(ResultScoreActivity.class, intent).setup().get();
    }

    @Test
    public void nameFromHomeReachesResultWithWorkedExampleScore() {
        VideoStudyActivity calculator = calculatorWithWorkedExample();
        // The picked 9:00 is written back into the field as text, with the minute unpadded.
        assertEquals("9点0", text(calculator, R.id.et_study_shangbanshijian));
        click(calculator, R.id.tv_activity_video_study_confirm);
        Intent started = shadowOf(calculator).getNextStartedActivity();
        assertEquals(ResultScoreActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("小明", started.getStringExtra("name"));
        // A delta of 0 demands the exact float the calculator put in the extra.
        assertEquals(3.17f, started.getFloatExtra("score", 0), 0f);
    }

    @Test
    public void blankNonNumericOrZeroDenominatorToastsAndOpensNothing() {
        VideoStudyActivity calculator = calculatorWithWorkedExample();
        // A blank entry draws the first toast. A lone dot is present but not a number, so it draws
        // the second.
        type(calculator, R.id.et_study_moyushichang, " ");
        click(calculator, R.id.tv_activity_video_study_confirm);
        assertEquals("请输入后重试", ShadowToast.getTextOfLatestToast());
        type(calculator, R.id.et_study_moyushichang, ".");
        click(calculator, R.id.tv_activity_video_study_confirm);
        assertEquals("请检查输入后重试", ShadowToast.getTextOfLatestToast());
        // 9 hours of work, no commute and 18 idle hours: the denominator is zero.
        type(calculator, R.id.et_study_tongqinshichang, "0");
        type(calculator, R.id.et_study_moyushichang, "18");
        click(calculator, R.id.tv_activity_video_study_confirm);
        // Three taps give three toasts, the zero-denominator case included, and none of the taps
        // started a screen.
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(calculator).getNextStartedActivity());
    }

    @Test
    public void helpButtonsToastAndBackFinishes() {
        // Started with no extras at all; the help taps and back still work.
        VideoStudyActivity calculator = Robolectric.setupActivity(VideoStudyActivity.class);
        click(calculator, R.id.iv_activity_home_setting_all);
        // Only the start of each help text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("综合环境系数="));
        click(calculator, R.id.iv_activity_home_setting_office);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("工作时长="));
        click(calculator, R.id.iv_activity_home_setting_other);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("通勤时长="));
        click(calculator, R.id.iv_back);
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void resultTiersAtTheirEdges() {
        // The test places 1.49 in the lowest tier, while 1.5 and 2.0 are the first scores it
        // places in the next two tiers.
        ResultScoreActivity low = result(1.49f);
        assertEquals("[小明]的摸鱼数据是", text(low, R.id.tv_score_name));
        assertEquals("1.49", text(low, R.id.tv_score_score));
        assertEquals("摸鱼状态：很惨", text(low, R.id.tv_score_happy));
        assertEquals("超过了15%的打工人", text(low, R.id.tv_score_bili));
        assertEquals("摸鱼状态：很爽", text(result(1.5f), R.id.tv_score_happy));
        assertEquals("摸鱼状态：爽爆了", text(result(2.0f), R.id.tv_score_happy));
    }

    @Test
    public void shareOpensChooserWithScreenshotAndBackFinishes() {
        ResultScoreActivity result = result(3.17f);
        click(result, R.id.tv_fragment_home_confirm);
        // The share button must be visible again once the tap has been handled.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_fragment_home_confirm).getVisibility());
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a row under the media store's external images, where the screenshot
        // was saved.
        assertTrue(image.toString().startsWith("content://media/external/images/media/"));
        click(result, R.id.iv_back);
        assertTrue(result.isFinishing());
    }

    /** A media store that takes no images. */
    public static class RefusingMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Returning null from insert is how the refusal reaches the result screen.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void refusedScreenshotToastsAndSharesNothing() {
        // Registered under the media store's authority, so the result screen's save reaches this
        // provider.
        Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
        ResultScoreActivity result = result(3.17f);
        click(result, R.id.tv_fragment_home_confirm);
        assertEquals("保存图片失败", ShadowToast.getTextOfLatestToast());
        // After the failed save, no chooser is opened.
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
