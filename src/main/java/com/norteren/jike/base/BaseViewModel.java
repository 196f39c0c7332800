/*
 * AndroidViewModel base that holds the Application; M only bounds the repository type and stores
 * nothing.
 */
package com.norteren.jike.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * ViewModel 基类，M 为该页面使用的数据仓库类型
 */
public class BaseViewModel<M extends BaseRepository> extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
