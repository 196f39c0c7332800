/*
 * Runnable for LuckDrawActivity that hides its loading view, reloads its data with "1" and
 * dismisses luckResultPop, in that order.
 */
package com.norteren.jike.view.lottery;

class LuckDrawRefreshTask implements Runnable {
    final LuckDrawActivity activity;

    LuckDrawRefreshTask(LuckDrawActivity luckDrawActivity) {
        activity = luckDrawActivity;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.refreshData("1");
        activity.luckResultPop.dismiss();
    }
}
