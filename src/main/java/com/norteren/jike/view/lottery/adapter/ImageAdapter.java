/*
 * Feeds a banner with ball entries, where each page shows a goods image, a level badge and a
 * pre-sale badge inside a BallHolder. updateData removes an entry whose dc matches the incoming
 * one, appends the new entry at the end and redraws every page.
 */
package com.norteren.jike.view.lottery.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.jike.R;
import com.norteren.jike.bean.DataBean;
import com.norteren.jike.custom.BallHolder;
import com.norteren.jike.utils.GlideLoadUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {
    private List<DataBean> datas = new ArrayList<>();

    private String idl;

    /**
     * datas is the adapter's own list: the banner copies the list that was passed in.
     */
    public ImageAdapter(List<DataBean> mDatas, String idl) {
        super(mDatas);
        // datas refers to the same list the banner base class reads from, so edits made by
        // updateData change what the banner shows.
        this.datas = this.mDatas;
        this.idl = idl;
    }

    public void updateData(DataBean dataBean) {
        for (int i = 0; i < datas.size(); i++) {
            // equals is called on the incoming entry's dc, so the new entry needs a non-null dc.
            if (dataBean.dc.equals(datas.get(i).dc)) {
                datas.remove(i);
            }
        }
        datas.add(dataBean);
        notifyDataSetChanged();
    }

    public void deleteData() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every page uses the item_ball_banner layout regardless of viewType.
        BallHolder holder = new BallHolder(BannerUtils.getView(parent, R.layout.item_ball_banner));
        return holder;
    }

    //BindView中只需 将对应的变量与holder中的变量对应起来 就可以了
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        BallHolder ballHolder = (BallHolder) holder;
        GlideLoadUtils.loadWithDefault(ballHolder.rvSrc.getContext(),
                ballHolder.rvSrc, data.imageUrl, "222", "222");
        GlideLoadUtils.loadWithDefault(ballHolder.rvSrc.getContext(), ballHolder.ivLevel, data.imageLevel, "70", "70");
        // preType 0 hides the pre-sale badge; any other value shows it.
        if (data.preType == 0) {
            ballHolder.ivPre.setVisibility(View.GONE);
        } else {
            ballHolder.ivPre.setVisibility(View.VISIBLE);
        }
    }
}
