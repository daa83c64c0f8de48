/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the base of every popup.
 * The popup is a FrameLayout that inflates its getImplLayoutId() into itself, calls onCreate()
 * once the views exist, and is shown in an Android PopupWindow over its activity. A tap outside or
 * Back dismisses it; with hasShadowBg the activity behind is dimmed through its root view's overlay.
 * On show, the popup's first EditText is made focusable and takes focus.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private PopupWindow window;
    private ColorDrawable shadow;
    private View shadowHost;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Called once the impl layout is inflated, before the first show (again after a destroying dismiss). */
    protected void onCreate() {
    }

    public void show() {
        if (window != null && window.isShowing()) {
            return;
        }
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        View host = hostView();
        PopupWindow popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(popupInfo.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        popupWindow.setOnDismissListener(this::onWindowDismissed);
        window = popupWindow;
        if (popupInfo.hasShadowBg) {
            addShadow(host.getRootView());
        }
        showWindow(popupWindow, host);
        EditText first = firstEditText(this);
        if (first != null) {
            first.setFocusable(true);
            first.setFocusableInTouchMode(true);
            first.requestFocus();
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    /** Sizes and places the window: at the bottom of host, or under popupInfo.atView. */
    abstract void showWindow(PopupWindow popupWindow, View host);

    private void onWindowDismissed() {
        window = null;
        if (shadow != null) {
            shadowHost.getOverlay().remove(shadow);
            shadow = null;
            shadowHost = null;
        }
        if (popupInfo.destroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    private void addShadow(View root) {
        shadow = new ColorDrawable(SHADOW_COLOR);
        shadow.setBounds(0, 0, root.getWidth(), root.getHeight());
        shadowHost = root;
        root.getOverlay().add(shadow);
    }

    /** The activity's decor view, which the PopupWindow takes its window token from. */
    private View hostView() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context to be shown");
    }
}
