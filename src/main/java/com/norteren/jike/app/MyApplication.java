package com.norteren.jike.app;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okhttputils.OkHttpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

/**
 * Holds the application and its context for code that has no activity at hand; MMKV (before
 * SpUtils is first used), OkGo and OkHttpUtils are set up here, and the refresh lists' default header
 * and footer.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private static Context context;

    static {
        // 所有刷新列表的默认下拉头和上拉加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, layout) -> new ClassicsHeader(ctx));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, layout) -> new ClassicsFooter(ctx));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        MMKV.initialize(this);
        // 两个网络库使用前都须先初始化
        OkGo.getInstance().init(this);
        OkHttpUtils.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
