/*
 * Static toast helper: register stores the application context that both overloads need, and
 * string toasts reuse one shared Toast by updating its text.
 */
package com.alribex.android.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static Context mContext;

    private static Toast mToast;

    public static void register(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void showToast(String mString) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext, mString, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(mString);
        }
        mToast.show();
    }

    /**
     * Unlike the string overload, this builds a new Toast on each call.
     */
    public static void showToast(int id) {
        Toast.makeText(mContext, mContext.getString(id), Toast.LENGTH_SHORT).show();
    }
}
