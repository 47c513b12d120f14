/*
 * Binds GuideActivity's three image fields to views found by id in a source view, and nulls them
 * again on unbind. ButterKnife's findRequiredViewAsType fails when a view is missing or has
 * another type.
 */
package com.velrono.liainmeng.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.guideImg = Utils.findRequiredViewAsType(source, R.id.guide_img, "field 'guideImg'", ImageView.class);
        target.guideBtn = Utils.findRequiredViewAsType(source, R.id.guide_btn, "field 'guideBtn'", ImageView.class);
        target.guideBack = Utils.findRequiredViewAsType(source, R.id.guide_back, "field 'guideBack'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // The first unbind clears target, so a second call throws instead of touching the fields
        // again; the fields are then nulled so the activity no longer holds its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideImg = null;
        target.guideBtn = null;
        target.guideBack = null;
    }
}
