/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android), which no registry here serves. A push
 * service reaches devices from the vendor's servers, so this is a plain stand-in: the calls the
 * app makes at its start are accepted and nothing is delivered.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
