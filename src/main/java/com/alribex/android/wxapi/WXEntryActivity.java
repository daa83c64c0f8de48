/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the WeChat API, which
 * calls back onReq or onResp on this activity. A successful login stores the returned auth code in
 * MMKV under wx_code and posts true on the wx_author_success LiveEventBus channel. Other failed
 * login responses post false. A cancelled login or share shows a toast.
 */
package com.alribex.android.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alribex.android.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent reads the intent and calls onReq or onResp below with its contents.
        api.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests from WeChat are not processed, and the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH://登录
                        ToastUtil.showToast("登录取消");
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:  //微信分享，取消
                        ToastUtil.showToast("分享取消");
                        break;
                }
                // This runs for every cancelled response type, including types that show no toast.
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        String code = "";
                        // The cast and the storage sit inside try, so a failure still closes the
                        // activity.
                        try {
                            code = ((SendAuth.Resp) resp).code;
                            // The code is written before the event is posted, so it is already
                            // stored when listeners receive true.
                            MMKV.defaultMMKV().encode("wx_code", code);
                            LiveEventBus.get("wx_author_success").post(true);
                            finish();
                        } catch (Exception e) {
                            Log.e("www",e.toString());
                            finish();
                        }
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        finish();
                        break;
                }
                break;

            default:
                // For any other error code, only login responses notify listeners with false and
                // set result 0, while other types just close.
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    LiveEventBus.get("wx_author_success").post(false);
                    setResult(0);
                }
                finish();
                break;
        }
    }
}
