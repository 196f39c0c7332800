/*
 * Centered popup showing a goods item's name, image, level image, story and introduction, fetched
 * by goodsId. As in LuckProDetailPop, showPop shows a static loading dialog built from the static
 * myContext and requests APP_QUERY_GOODS_INFO. On success it fills the views and shows the popup
 * over view; on failure it only hides the loader and toasts a non-empty message.
 */
package com.norteren.jike.view.lottery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
public class ProDetailPop {
    /**
     * Set by showPop before the loader is created; unlike the loader, hideTheLoading clears it on
     * every call.
     */
    private static Context myContext;
    private static CustomClipLoading mCustomClipLoading;

    public static void showPop(Context context ,View view, String goodsId, String name, String url, String levelUrl){
        myContext = context;
        // Full width with a fixed 1200-pixel height; outside touches dismiss it, and the
        // background dims to half black.
        EasyPopup proDetailPop = EasyPopup.create()
                .setContext(context)
                .setContentView(R.layout.pop_pro_detail)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(1200)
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
        ImageView ivClose = proDetailPop.findViewById(R.id.iv_close);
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
                        // A response that arrives after the hosting activity has started finishing
                        // is dropped once the loader is hidden; a context that is not an Activity
                        // always continues.
                        if (context instanceof Activity && ((Activity) context).isFinishing()) {
                            return;
                        }
                        tvProName.setText(name);
                        // The second size string is twice the anchor view's width, so 360 pixels
                        // gives "720".
                        GlideLoadUtils.loadWithDefault(context,ivImg,url,"316",String.valueOf(view.getWidth()*2));
                        GlideLoadUtils.loadWithDefault(context,ivLevel,levelUrl,"126","140");
                        // Texts are set as returned, without hiding empty sections.
                        tvStory.setText(bean.getPpgs());
                        tvIntroduce.setText(bean.getSpjs());
                        proDetailPop.showAtLocation(view, Gravity.CENTER,0,0);
                    }

                    @Override
                    public void onFailure(String err) {
                        hideTheLoading();
                        if (!StringUtils.isEmpty(err)) {
                            ToastUtils.show(err);
                        }

                    }
                });
    }

    public static void showTheLoading() {
        // Built once from myContext and reused until hideTheLoading clears it.
        if (mCustomClipLoading == null) {
            mCustomClipLoading = new CustomClipLoading(myContext);
            mCustomClipLoading.setOnOutSide(false);
        }
        mCustomClipLoading.show();
    }

    public static void hideTheLoading() {
        if (mCustomClipLoading != null) {
            mCustomClipLoading.dismiss();
            mCustomClipLoading = null;
        }
        myContext = null;
    }
}
