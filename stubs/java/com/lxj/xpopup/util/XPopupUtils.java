/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the dp to pixel conversion
 * the app uses for popup offsets and arrow sizes.
 */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    private XPopupUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
