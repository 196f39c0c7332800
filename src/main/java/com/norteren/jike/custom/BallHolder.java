/*
 * ViewHolder that looks up the three views of one banner page once, so binding code sets the
 * image, the level icon and the pre-sale tag through the public fields.
 */
package com.norteren.jike.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norteren.jike.R;

/**
 * 轮播的一页(item_ball_banner): 赏品图、等级图标和预售标记
 */
public class BallHolder extends RecyclerView.ViewHolder {
    public RoundedImageView rvSrc;
    public ImageView ivLevel;
    /**
     * ivPre is a TextView, so the tag is set as text.
     */
    public TextView ivPre;

    public BallHolder(@NonNull View view) {
        super(view);
        rvSrc = view.findViewById(R.id.iv_img);
        ivLevel = view.findViewById(R.id.iv_level);
        ivPre = view.findViewById(R.id.iv_pre);
    }
}
