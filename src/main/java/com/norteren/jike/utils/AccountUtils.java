package com.norteren.jike.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norteren.jike.bean.AccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts logged in on this device, kept in SpUtils as one JSON array under ACCOUNT_LIST.
 * The checked account is the current one.
 */
public class AccountUtils {

    private static final String ACCOUNT_LIST = "ACCOUNT_LIST";

    /**
     * null when no account has been stored yet
     */
    public static List<AccountBean> getAccList() {
        return new Gson().fromJson(SpUtils.getInstance().decodeString(ACCOUNT_LIST),
                new TypeToken<List<AccountBean>>() {
                }.getType());
    }

    /**
     * Stores a freshly logged-in account as the checked one: the others are unchecked and an
     * older entry with the same id is replaced.
     */
    public static void saveAccList(AccountBean accountBean) {
        List<AccountBean> list = getAccList();
        if (list == null) {
            list = new ArrayList<>();
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getId(), accountBean.getId())) {
                list.remove(i);
            } else {
                list.get(i).setCheck(false);
            }
        }
        accountBean.setCheck(true);
        list.add(accountBean);
        saveAllAcc(list);
    }

    public static void saveAllAcc(List<AccountBean> accountBeans) {
        SpUtils.getInstance().encode(ACCOUNT_LIST, new Gson().toJson(accountBeans));
    }
}
