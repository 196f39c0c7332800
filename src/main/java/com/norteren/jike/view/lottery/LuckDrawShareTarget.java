/*
 * Glide target that shares the decoded bitmap through WxShareUtils.WxMiniProShare, together with
 * the activity's originnalId, its id and a fixed page path ending in "id=".
 */
package com.norteren.jike.view.lottery;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norteren.jike.utils.WxShareUtils;

class LuckDrawShareTarget extends SimpleTarget<Bitmap> {
    final LuckDrawActivity activity;

    LuckDrawShareTarget(LuckDrawActivity luckDrawActivity) {
        activity = luckDrawActivity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        WxShareUtils.WxMiniProShare(activity,activity.originnalId, activity.id, "pages_ouhuangshang/pages/onesoul/index?isshare=true&id=",resource);
    }
}
