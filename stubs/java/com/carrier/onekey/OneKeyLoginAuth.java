/*
 * Stand-in for a carrier's one-tap sign-in SDK (the carrier reads the SIM's number from its own
 * network, without any permission of the app's, and hands the app a token that the app's server
 * exchanges for that number). No carrier or SIM is here: the system property "sim.number" stands
 * for the number of the device's SIM as the carrier sees it; this wraps it as the token that the
 * stand-in server (stubs/server, user/directlogin) unwraps. Without it the device has no SIM.
 */
package com.carrier.onekey;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class OneKeyLoginAuth {
    public interface Callback {
        void onToken(String token);

        void onFailed(String msg);
    }

    public static void getToken(Context context, Callback callback) {
        String number = System.getProperty("sim.number");
        if (TextUtils.isEmpty(number)) {
            callback.onFailed("未检测到本机号码，请使用验证码登录");
            return;
        }
        callback.onToken("carrier:" + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
