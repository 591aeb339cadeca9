/*
 * Home screen: tapping start sends what the name field holds to VideoStudyActivity under the extra
 * key "name". MainActivity_ViewBinding wires the field and the tap, so their ids must match the
 * layout.
 */
package com.zq.idel.ui.main.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.zq.idel.R;
import com.zq.idel.utils.StatusBarUtil;

/**
 * Home screen: takes the user's name and opens the calculator with it.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.et_activity_main_name)
    EditText etName;

    @OnClick(R.id.tv_activity_main_start)
    public void clickStart() {
        Intent intent = new Intent(MainActivity.this, VideoStudyActivity.class);
        // The text is read at tap time, so an empty field still starts the next screen, carrying
        // an empty string.
        intent.putExtra("name", etName.getText().toString());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }
}
