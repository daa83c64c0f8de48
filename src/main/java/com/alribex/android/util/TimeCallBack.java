/*
 * Callback interface that hands a single string result to onSuccess.
 */
package com.alribex.android.util;

public interface TimeCallBack {
    void onSuccess(String par);
}
