/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the binding named by the type
 * argument without attaching it to the container, then onViewCreated runs initView and initData.
 * Each fragment keeps its own loading dialog, built on the host activity.
 */
package com.norteren.jike.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.utils.CustomClipLoading;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment 基类：按类型参数 VB 的 inflate(LayoutInflater, ViewGroup, boolean) 生成 viewBinding，
 * 视图创建后依次调用 initView、initData。
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected VB viewBinding;
    private CustomClipLoading mCustomClipLoading;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // the binding type is the argument of the nearest generic superclass (a subclass of a
            // fragment keeps its binding)
            Class<?> c = getClass();
            // Walks up to the first class whose superclass is parameterised. Example: for Child
            // extends MyFragment extends BaseFragment<XBinding> it stops at MyFragment and reads
            // XBinding. With a raw BaseFragment it reaches Object and then null, and the resulting
            // exception is rethrown below.
            while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
                c = c.getSuperclass();
            }
            Class<VB> cls = (Class<VB>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
            // Uses the three-argument inflate with attachToParent set to false, because the
            // fragment manager adds the returned root to the container itself.
            viewBinding = (VB) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a fragment whose view is rebuilt gets a new binding and
        // runs initView and initData again.
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 加载框挂在所在的 Activity 上，hideLoading 后丢弃
     */
    public void showLoading() {
        if (mCustomClipLoading == null) {
            // Built on the host activity, so the dialog belongs to that activity's window.
            mCustomClipLoading = new CustomClipLoading(getActivity());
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
}
