/*
 * Callback interface that hands a Date value to onSuccess.
 */
package com.alribex.android.util;

import java.util.Date;

public interface TimeCallBack2 {
    void onSuccess(Date date);
}
