/*
 * Runnable with the same three steps as LuckDrawRefreshTask: hide LuckDrawActivity's loading view,
 * call refreshData("1"), then dismiss luckResultPop.
 */
package com.norteren.jike.view.lottery;

class LuckDrawRefreshTask2 implements Runnable {
    final LuckDrawActivity activity;

    LuckDrawRefreshTask2(LuckDrawActivity luckDrawActivity) {
        activity = luckDrawActivity;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.refreshData("1");
        activity.luckResultPop.dismiss();
    }
}
