/*
 * Stand-in for a carrier's one-tap sign-in SDK (the carrier reads the SIM's number and hands the app
 * a token that the app's server exchanges for that number). No carrier is reachable here: this
 * reads the number the device reports and wraps it as the token that the stand-in server
 * (stubs/server, user/directlogin) unwraps.
 */
package com.carrier.onekey;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class OneKeyLoginAuth {
    public interface Callback {
        void onToken(String token);

        void onFailed(String msg);
    }

    public static void getToken(Context context, Callback callback) {
        String number = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            number = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            number = null;
        }
        if (TextUtils.isEmpty(number)) {
            callback.onFailed("未检测到本机号码，请使用验证码登录");
            return;
        }
        callback.onToken("carrier:" + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
