/*
 * Gives each screen a ViewBinding found by reflection from its own type argument, a loading
 * dialog, a start-by-class shortcut and a one-second click guard. A subclass must extend
 * BaseActivity<SomeBinding> directly. The binding exists before initView runs and initData runs
 * after it, so views are wired before any data request starts.
 */
package com.norteren.jike.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.app.AppManager;
import com.norteren.jike.utils.CustomClipLoading;

import java.lang.reflect.ParameterizedType;

/**
 * Activity 基类：按类型参数 VB 的 inflate(LayoutInflater) 生成 viewBinding 并设为内容视图，
 * 然后依次调用 initView、initData。创建时入 AppManager 栈，销毁时出栈。
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    public VB viewBinding;
    private CustomClipLoading mCustomClipLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before the layout is built, so the activity is on the stack even if creating the
        // binding throws.
        AppManager.getAppManager().addActivity(this);
        viewBinding = createBinding();
        setContentView(viewBinding.getRoot());
        initView();
        initData();
    }

    @SuppressWarnings("unchecked")
    private VB createBinding() {
        try {
            // Reads the first type argument of the direct superclass only; an activity whose
            // superclass is not parameterised, such as a subclass of a subclass, fails this cast
            // and onCreate throws.
            Class<VB> cls = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Calls the static inflate(LayoutInflater) that each generated binding class has, with
            // null as the receiver.
            return (VB) cls.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (Exception e) {
            // Any reflection failure becomes an unchecked exception that ends onCreate.
            throw new RuntimeException(e);
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 每个页面一个加载框，hideLoading 后丢弃，下次再新建
     */
    public void showLoading() {
        // A new dialog is built only when none is held, so two showLoading calls in a row reuse
        // one dialog.
        if (mCustomClipLoading == null) {
            mCustomClipLoading = new CustomClipLoading(this);
            mCustomClipLoading.setOnOutSide(false);
        }
        mCustomClipLoading.show();
    }

    public void hideLoading() {
        if (mCustomClipLoading != null) {
            mCustomClipLoading.dismiss();
            mCustomClipLoading = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager's stack; finishActivity sees that it is already
        // finishing and does not call finish again.
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * 防重复点击: 距上次点击不足 1 秒的点击不处理
     */
    public abstract static class OnSingleClickListener implements View.OnClickListener {
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long now = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first click always runs. Example: clicks at 0, 400
            // and 1200 ms run onSingleClick only at 0 and 1200, because 400 is under 1000 and a
            // skipped click does not move lastClickTime.
            if (now - lastClickTime >= 1000) {
                lastClickTime = now;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }
}
