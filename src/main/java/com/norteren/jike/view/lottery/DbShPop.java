/*
 * Shows a full-screen popup over a dimmed background, centred on the given view. Tapping tv_com
 * opens LuckDrawActivity with the given draw id and a from value of 0, then dismisses the popup; a
 * tap outside the content dismisses it without opening anything.
 */
package com.norteren.jike.view.lottery;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.norteren.jike.R;
import com.norteren.jike.utils.CustomClipLoading;
import com.zyyoona7.popup.EasyPopup;

/**
 * 弹出提示框，确认后跳转到抽奖页面
 */
public class DbShPop {

    private static CustomClipLoading mCustomClipLoading;
    private static Context myContext;

    /**
     * Each call builds a new popup; apart from myContext, nothing is kept between calls.
     */
    public static void showPop(Context context, View layout, String draId) {
        // The static field keeps the application context of the latest call.
        myContext = context.getApplicationContext();
        EasyPopup dnshPop = EasyPopup.create()
                .setContext(context)
                .setContentView(R.layout.pop_dbsh)
                .setWidth(ActionBar.LayoutParams.MATCH_PARENT)//设置宽度
                .setHeight(ActionBar.LayoutParams.MATCH_PARENT)//设置高度
                .setOutsideTouchable(true)//设置是否点击外围消失
                .setBackgroundDimEnable(true)//显示半透明
                .setDimValue(0.5f)//设置透明度
                .setDimColor(Color.BLACK)
                .apply();
        TextView tvCom = dnshPop.findViewById(R.id.tv_com);
        tvCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context passed in, not the stored application context, to start the
                // activity.
                Intent intent = new Intent(context, LuckDrawActivity.class);
                intent.putExtra("id", draId);
                intent.putExtra("from", 0);
                context.startActivity(intent);
                dnshPop.dismiss();
            }
        });
        dnshPop.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }
}
