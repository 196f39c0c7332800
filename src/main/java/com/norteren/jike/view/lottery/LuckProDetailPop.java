/*
 * Shows a bottom popup with a goods item's name, image, level image, introduction and story.
 * showPop builds the popup, shows a loading dialog and requests APP_QUERY_GOODS_INFO for goodsId.
 * On success it fills the views and shows the popup anchored to view; on failure it only hides the
 * loader and toasts any message. The loader and the context it is built from live in static fields
 * shared by every call, so showPop must set myContext before showTheLoading runs.
 */
package com.norteren.jike.view.lottery;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.bean.GoodsInfoBean;
import com.norteren.jike.model.GoodsInfoModel;
import com.norteren.jike.utils.CustomClipLoading;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;
import com.zyyoona7.popup.EasyPopup;

/*
显示商品详情的pop
 */
public class LuckProDetailPop {

    /**
     * Context used to build the loader; showPop sets it and hideTheLoading clears it along with
     * the loader.
     */
    private static Context myContext;
    private static CustomClipLoading mCustomClipLoading;

    public static void showPop(Context context ,View view, String goodsId, String name, String url, String levelUrl){
        int i = view.getHeight()*9/10;
        myContext = context;

        // Full width with a fixed height of 2100 pixels; touching outside dismisses it, and the
        // background is dimmed to half black.
        EasyPopup proDetailPop = EasyPopup.create()
                .setContext(context)
                .setContentView(R.layout.pop_luck_detail)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(2100)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        TextView tvProName = proDetailPop.findViewById(R.id.tv_pro_name);
        ImageView ivImg = proDetailPop.findViewById(R.id.iv_img);
        ImageView ivLevel = proDetailPop.findViewById(R.id.iv_level);
        TextView tvStory = proDetailPop.findViewById(R.id.tv_story);
        TextView tvIntroduce = proDetailPop.findViewById(R.id.tv_introduce);
        LinearLayout ivClose = proDetailPop.findViewById(R.id.iv_close);
        TextView ivIntroduce = proDetailPop.findViewById(R.id.iv_introduce);
        TextView ivStory = proDetailPop.findViewById(R.id.iv_story);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proDetailPop.dismiss();
            }
        });

        GoodsInfoModel goodsInfoModel = new GoodsInfoModel(goodsId);
        showTheLoading();
        RetrofitClient.getInstance().getApi()
                .goodsInfo(new BaseRequestBody<GoodsInfoModel>().structureRequest("APP_QUERY_GOODS_INFO", goodsInfoModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<GoodsInfoBean>() {
                    @Override
                    public void onSuccess(GoodsInfoBean bean) {
                        hideTheLoading();
                        // If the anchor view has left its window by the time the response arrives,
                        // stop after hiding the loader, because the popup is shown using the
                        // anchor's window.
                        if (view.getWindowToken() == null) {
                            return;
                        }
                        tvProName.setText(name);
                        // Sizes are passed as strings; the second is twice the anchor's width in
                        // pixels, so a 540-pixel anchor gives "1080".
                        GlideLoadUtils.loadWithDefault(context,ivImg,url,"316",String.valueOf(view.getWidth()*2));
                        GlideLoadUtils.loadWithDefault(context,ivLevel,levelUrl,"126","140");
                        // A section with empty text hides both its body and its heading view;
                        // non-empty text makes both visible again.
                        if (StringUtils.isEmpty(bean.getSpjs())){
                            tvIntroduce.setVisibility(View.GONE);
                            ivIntroduce.setVisibility(View.GONE);
                        }else {
                            tvIntroduce.setVisibility(View.VISIBLE);
                            ivIntroduce.setVisibility(View.VISIBLE);
                            tvIntroduce.setText(bean.getSpjs());
                        }
                        if (StringUtils.isEmpty(bean.getPpgs())){
                            tvStory.setVisibility(View.GONE);
                            ivStory.setVisibility(View.GONE);
                        }else{
                            tvStory.setVisibility(View.VISIBLE);
                            ivStory.setVisibility(View.VISIBLE);
                            tvStory.setText(bean.getPpgs());
                        }
                        // Shown only after the data is filled in, so the popup never appears half
                        // empty.
                        proDetailPop.showAtLocation(view, Gravity.BOTTOM,0,0);
                    }

                    @Override
                    public void onFailure(String err) {
                        hideTheLoading();
                        // Empty error messages are not toasted.
                        if (!StringUtils.isEmpty(err)) {
                            ToastUtils.show(err);
                        }

                    }
                });
    }

    public static void showTheLoading() {
        // Created lazily from myContext and reused while it exists; the outside-touch flag is set
        // to false when it is created.
        if (mCustomClipLoading == null) {
            mCustomClipLoading = new CustomClipLoading(myContext);
           mCustomClipLoading.setOnOutSide(false);
        }
        mCustomClipLoading.show();
    }

    public static void hideTheLoading() {
        // Only when a loader exists is it dismissed and both static fields cleared, so a second
        // call does nothing.
        if (mCustomClipLoading != null) {
            mCustomClipLoading.dismiss();
            mCustomClipLoading = null;
            myContext = null;
        }
    }
}
