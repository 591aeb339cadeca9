/*
 * Shows a result screen for a name and score passed in the launching Intent, and lets the user
 * share a picture of it. initView reads the two extras, writes them into the bound text views, and
 * picks one of three status and percentile texts by score band. Tapping the confirm view captures
 * the rlAll layout as a bitmap, stores it in the shared media store and opens a send chooser for
 * it. The back view finishes the screen. The presenter is wired in initPresenter, but every
 * contract callback has an empty body.
 */
package com.zq.idel.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.zq.idel.R;
import com.zq.idel.bean.BaseWordListBean;
import com.zq.idel.ui.main.contract.OfficeContract;
import com.zq.idel.ui.main.model.OfficeModel;
import com.zq.idel.ui.main.presenter.OfficePresenter;
import com.zq.idel.utils.BitmapScreenShotUtils;
import com.zq.idel.utils.StatusBarUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ResultScoreActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    //分数
    @BindView(R.id.tv_score_name)
    TextView tvName;
    @BindView(R.id.tv_score_score)
    TextView tvScore;
    @BindView(R.id.tv_score_happy)
    TextView tvHappy;
    @BindView(R.id.tv_score_bili)
    TextView tvBili;
    @BindView(R.id.tv_fragment_home_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_activity_result)
    RelativeLayout rlAll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_desktop_details;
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
        StatusBarUtil.setTranslucentStatus(this);

        String name = getIntent().getStringExtra("name");
        // A missing score extra reads as 0 and lands in the lowest band. A missing name prints as
        // [null], since string concatenation turns null into "null".
        float score = getIntent().getFloatExtra("score",0);

        tvName.setText("["+name+"]"+"的摸鱼数据是");
        // Appending to "" prints the float form, so a score of 2 shows as 2.0.
        tvScore.setText(score+"");
        // The bands are: below 1.5; from 1.5 up to but not including 2.0; and everything else. For
        // example, 1.5 falls in the middle band and 2.0 in the top one. A NaN score fails every
        // comparison and ends in the top band.
        if (score < 1.5){
            tvHappy.setText("摸鱼状态：很惨");
            tvBili.setText("超过了15%的打工人");
        }else if (score >= 1.5 && score < 2.0){
            tvHappy.setText("摸鱼状态：很爽");
            tvBili.setText("超过了60%的打工人");
        }else {
            tvHappy.setText("摸鱼状态：爽爆了");
            tvBili.setText("超过了90%的打工人");
        }
    }


    @OnClick({R.id.iv_back})
    public void clickBack(){
        finish();
    }

    @OnClick({R.id.tv_fragment_home_confirm})
    public void clickConfirm(){
        // The button is hidden during the capture so it is left out of the bitmap taken from
        // rlAll, then shown again. INVISIBLE keeps its space, so the layout does not shift.
        tvConfirm.setVisibility(View.INVISIBLE);
        Bitmap bitmapByView = BitmapScreenShotUtils.getBitmapByView(this, rlAll);
        tvConfirm.setVisibility(View.VISIBLE);
        // insertImage writes the bitmap into the shared media store and returns its content URI as
        // a string, or null when the store refuses it. That URI is what the share Intent carries.
        String imageUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapByView, null, null);
        if (imageUri == null) {
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri bitmapUri = Uri.parse(imageUri);
        Intent it = new Intent();
        it.setAction(Intent.ACTION_SEND);
        it.putExtra(Intent.EXTRA_STREAM, bitmapUri);// -----分享的图片
        it.setType("image/*");// -----分享的类型
        // createChooser makes the user pick a target app on each share; the empty string is the
        // chooser title.
        startActivity(Intent.createChooser(it, ""));
    }

    /**
     * Nothing in this class calls the presenter beyond setVM, and these contract callbacks do
     * nothing when invoked.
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

    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, named with the current millisecond time. The
     * folder path is the public Pictures path with "app" appended directly, e.g. .../Picturesapp.
     * It then asks the media scanner to index the file and shows a toast.
     */
    private void saveImage(Bitmap bitmap) {
        String timeStamp = System.currentTimeMillis() + "";
        String fileName = "animation_" + timeStamp + ".jpg";
        String dirName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "app";
        File fileDir = new File(dirName);
        // isCreateDir stays true when the folder already exists. Only a failed mkdirs skips the
        // write, the scan and the toast.
        boolean isCreateDir = true;
        if (!fileDir.exists()) {
            isCreateDir = fileDir.mkdirs();
        }
        if (isCreateDir) {
            File downloadFile = new File(fileDir, fileName);
            String downloadFileAbsolutePath = downloadFile.getAbsolutePath();
            try {
                OutputStream fos = new FileOutputStream(downloadFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {

            }
            // The scan and the toast run even when the write above threw, because the catch drops
            // the exception.
            galleryAddPic(downloadFileAbsolutePath);
            Toast.makeText(mContext, "保存成功", Toast.LENGTH_LONG).show();
        }
    }

    private void galleryAddPic(String downloadFileAbsolutePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(downloadFileAbsolutePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
