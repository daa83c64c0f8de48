/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a popup shown across the
 * bottom of its activity, full width, as tall as its content (at most getMaxHeight() when that is
 * above 0).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    /** The largest height in pixels the content may take; 0 or less for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getChildCount() > 0 ? getMaxHeight() : 0;
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    void showWindow(PopupWindow popupWindow, View host) {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(host, Gravity.BOTTOM, 0, 0);
    }
}
