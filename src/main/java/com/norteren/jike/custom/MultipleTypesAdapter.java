/*
 * Banner adapter that shows each DataBean item as either an image page or a video page. The item
 * itself supplies the view type, onCreateHolder inflates the matching layout, and onBindView
 * either loads the image or sets up the player with a cover.
 */
package com.norteren.jike.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norteren.jike.R;
import com.norteren.jike.bean.DataBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 图片和视频混合的轮播: DataBean.viewType 1 为图片(imageUrl), 2 为视频(imageUrl 是视频地址, cover 是封面)
 */
public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    private Context context;

    public MultipleTypesAdapter(Context context, List<DataBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's position, which is offset when the banner loops, back to
        // the item in the list.
        return getRealData(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 2 falls through to an image page, including 1 and any unknown
        // value.
        if (viewType == TYPE_VIDEO) {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        }
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        // The holder's class, not viewType, picks the branch, so it always matches what
        // onCreateHolder built.
        if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            // setUp takes the video URL, true to cache while playing, and no title.
            videoHolder.player.setUp(data.imageUrl, true, null);
            // 封面
            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(data.cover).into(cover);
            videoHolder.player.setThumbImageView(cover);
        } else {
            ImageHolder imageHolder = (ImageHolder) holder;
            Glide.with(context).load(data.imageUrl).into(imageHolder.imageView);
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }
}
