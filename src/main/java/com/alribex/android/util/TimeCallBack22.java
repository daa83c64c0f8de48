/*
 * Callback interface that hands a string and a Long to onSuccess together.
 */
package com.alribex.android.util;

public interface TimeCallBack22 {
    void onSuccess(String fDate, Long LDate);
}
