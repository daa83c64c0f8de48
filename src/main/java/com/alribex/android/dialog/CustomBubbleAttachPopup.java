/*
 * Shows an XPopup bubble attached to an anchor, laid out from custom_bubble_attach_popup, with
 * five clickable rows that each carry a radio-style icon. Clicking a row moves the checked icon to
 * that row, reports an index to the delegate supplied at construction, and dismisses the popup.
 * The selectView field carries the checked icon between clicks within one popup instance.
 */
package com.alribex.android.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.alribex.android.R;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {

    /**
     * Set to iv_1 in onCreate, so the first row counts as selected until another row is clicked.
     */
    private ImageView selectView;
    /**
     * Must be non-null by the time any row is clicked, since every handler calls it without a
     * check.
     */
    private BubbleAttachPopupDelegate mDelegate;

    public CustomBubbleAttachPopup(@NonNull Context context, BubbleAttachPopupDelegate _delegate) {
        super(context);
        mDelegate=_delegate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        selectView = findViewById(R.id.iv_1);

        findViewById(R.id.ll_1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous choice first, then checks the new one; when the same row is
                // clicked again both calls hit the same ImageView and the checked icon wins.
                selectView.setImageResource(R.mipmap.ic_rb_normal2);
                ImageView imageView = findViewById(R.id.iv_1);
                imageView.setImageResource(R.mipmap.ic_rb_checked2);
                selectView = imageView;
                // The delegate is called before dismiss, so it receives the choice while the popup
                // is still showing.
                mDelegate.onSelect(0);
                dismiss();
            }
        });

        findViewById(R.id.ll_2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectView.setImageResource(R.mipmap.ic_rb_normal2);
                ImageView imageView = findViewById(R.id.iv_2);
                imageView.setImageResource(R.mipmap.ic_rb_checked2);
                selectView = imageView;
                mDelegate.onSelect(1);
                dismiss();
            }
        });

        findViewById(R.id.ll_3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectView.setImageResource(R.mipmap.ic_rb_normal2);
                ImageView imageView = findViewById(R.id.iv_3);
                imageView.setImageResource(R.mipmap.ic_rb_checked2);
                selectView = imageView;
                mDelegate.onSelect(1);
                dismiss();
            }
        });

        findViewById(R.id.ll_4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectView.setImageResource(R.mipmap.ic_rb_normal2);
                ImageView imageView = findViewById(R.id.iv_4);
                imageView.setImageResource(R.mipmap.ic_rb_checked2);
                selectView = imageView;
                mDelegate.onSelect(2);
                dismiss();
            }
        });

        findViewById(R.id.ll_5).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectView.setImageResource(R.mipmap.ic_rb_normal2);
                ImageView imageView = findViewById(R.id.iv_5);
                imageView.setImageResource(R.mipmap.ic_rb_checked2);
                selectView = imageView;
                mDelegate.onSelect(3);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup's content; the onCreate lookups of ll_1 to ll_5
        // and iv_1 to iv_5 depend on those IDs existing in it.
        return R.layout.custom_bubble_attach_popup;
    }

    public interface BubbleAttachPopupDelegate {
        void onSelect(int position);
    }

}
