/*
 * Bottom sheet popup from custom_bubble_attach_popup2 whose only behaviour is on ivImage4: a tap
 * stores the integer 1 under the key "iszhanshi" in the default MMKV store, then dismisses the
 * sheet.
 */
package com.alribex.android.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.alribex.android.R;
import com.tencent.mmkv.MMKV;

public class CustomBubbleAttachPopup2 extends BottomPopupView {

    public CustomBubbleAttachPopup2(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivImage4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before dismiss, so every tap that closes the sheet also saves the value.
                MMKV.defaultMMKV().encode("iszhanshi",1);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup2;
    }
}
