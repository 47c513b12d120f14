/*
 * Lays out a guide screen of three ButterKnife-bound images, sizing each from the base activity's
 * screenWidth, unitSize and topInset. A button image launches another app by package name, and a
 * back image closes the screen.
 */
package com.velrono.liainmeng.core;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velrono.liainmeng.core.base.BaseActivity;
import com.velrono.liainmeng.core.utils.AppLauncher;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.guide_img)
    ImageView guideImg;

    @BindView(R.id.guide_btn)
    ImageView guideBtn;

    @BindView(R.id.guide_back)
    ImageView guideBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The guide image is centred and 90% of screenWidth wide, so a screenWidth of 1080 gives
        // 972 px; its height follows its content.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, unitSize, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        guideImg.setLayoutParams(layoutParams);

        // The button is 40% of screenWidth wide (432 px at 1080) and sits centred at the bottom,
        // one unitSize above the edge.
        RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams((int)(screenWidth * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLayoutParams.setMargins(0, 0, 0, unitSize);
        btnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        btnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        guideBtn.setLayoutParams(btnLayoutParams);
        guideBtn.setOnClickListener(view -> {
            // This passes the application context and an empty second argument; the guide activity
            // stays open behind the launched app.
            AppLauncher.launch(getApplicationContext(), "com.ninefun.yhg", "");
        });

        // The back image is 0.7 unitSize wide, truncated to an int. A unitSize of 100 gives 70 px,
        // a left margin of 25 and a top margin of twice topInset.
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams((int)(unitSize * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        backLayoutParams.setMargins(unitSize / 4, topInset * 2, 0, 0);
        guideBack.setLayoutParams(backLayoutParams);

        // Integer division, so a unitSize of 100 gives 16 px of padding on each side; this grows
        // the view's clickable bounds without moving the image.
        int pt = unitSize / 6;
        guideBack.setPadding(pt, pt, pt, pt);
        guideBack.setOnClickListener(view -> {
            finish();
        });
    }
}
