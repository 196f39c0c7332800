/*
 * Uses the Context from MyApplication, so callers need no Activity to show a message.
 */
package com.norteren.jike.utils;

import android.widget.Toast;

import com.norteren.jike.app.MyApplication;

/**
 * 每次新建一个短时 Toast，不复用上一条
 */
public class NewToastUtils {

    public static void show(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
