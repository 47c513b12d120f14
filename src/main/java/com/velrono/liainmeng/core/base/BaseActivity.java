/*
 * Screens extend it to get the lifecycle-bound RxAppCompatActivity together with ButterKnife
 * bindings, which are made in onCreate and released in onDestroy. Subclasses supply getLayoutId
 * and can size their views in initViews, because the size fields are already filled when it runs.
 */
package com.velrono.liainmeng.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Sets the layout from getLayoutId(), binds its views, measures the screen, then calls initViews().
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    // Display width in px; unitSize is a tenth of it, topInset the status bar height in px.
    protected int screenWidth;
    protected int unitSize;
    protected int topInset;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because the views to inject exist only after the
        // layout is inflated.
        unbinder = ButterKnife.bind(this);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // This is integer division, so a 1080 px wide screen gives 108, and a 1085 px one also
        // gives 108.
        unitSize = screenWidth / 10;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when there is no such dimen, so topInset falls back to 0 instead
        // of making getDimensionPixelSize throw.
        topInset = id > 0 ? getResources().getDimensionPixelSize(id) : 0;

        initViews();
    }

    protected void initViews() {

    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
