// Stand-in for the EasyPopup library (com.zyyoona7:EasyPopup, not served by Maven Central): the builder members
// this app calls, over android.widget.PopupWindow.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Collects the settings, builds the PopupWindow in apply(), and dims the window behind it
 * while it shows (a colour drawn over the anchor's root view).
 */
public class EasyPopup {

    private Context context;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean outsideTouchable = true;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private int softInputMode = -1;
    private PopupWindow.OnDismissListener onDismissListener;

    private PopupWindow popupWindow;
    private View contentView;
    private View dimmedRoot;
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        if (popupWindow != null) popupWindow.setWidth(width);
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        if (popupWindow != null) popupWindow.setHeight(height);
        return this;
    }

    /** Whether a touch outside the popup closes it. */
    public EasyPopup setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    /** false: the popup takes no focus and ignores touches outside it. */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    /** Dim strength, 0 (none) to 1 (opaque). */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public EasyPopup setSoftInputMode(int softInputMode) {
        this.softInputMode = softInputMode;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** Inflates the content and builds the window from the settings above. */
    public EasyPopup apply() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable && outsideTouchable);
        if (softInputMode != -1) popupWindow.setSoftInputMode(softInputMode);
        popupWindow.setOnDismissListener(() -> {
            clearDim();
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow == null) apply();
        popupWindow.showAtLocation(parent, gravity, x, y);
        applyDim(parent);
    }

    public void showAsDropDown(View anchor) {
        if (popupWindow == null) apply();
        popupWindow.showAsDropDown(anchor);
        applyDim(anchor);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    private void applyDim(View anchor) {
        if (!backgroundDimEnable || dimmedRoot != null) return;
        View root = anchor.getRootView();
        dimDrawable = new ColorDrawable(dimColor);
        dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        root.getOverlay().add(dimDrawable);
        dimmedRoot = root;
    }

    private void clearDim() {
        if (dimmedRoot == null) return;
        dimmedRoot.getOverlay().remove(dimDrawable);
        dimmedRoot = null;
        dimDrawable = null;
    }
}
