/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the builder that configures
 * a popup and hands it back ready to show. The popup itself (core.BasePopupView) is shown in one of
 * Android's own PopupWindows, at the bottom of the activity or attached to a view.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        /** The popup shows over the activity of its own context; this one is not needed. */
        public Builder(Context context) {
        }

        /** When true, the popup drops its inflated content on dismiss; the next show inflates and runs onCreate again. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            info.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /** Accepted; the popup is always hosted in a PopupWindow over the activity. */
        public Builder isViewMode(boolean viewMode) {
            info.viewMode = viewMode;
            return this;
        }

        /** Accepted; the popup is dismissed by a tap outside it or by Back, not by dragging. */
        public Builder enableDrag(boolean enableDrag) {
            info.enableDrag = enableDrag;
            return this;
        }

        /** True lets the window resize above the soft keyboard, false leaves it where it is. */
        public Builder moveUpToKeyboard(boolean moveUp) {
            info.moveUpToKeyboard = moveUp;
            return this;
        }

        /** True dims the activity behind the popup. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The view an attach popup is shown under. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        /** Vertical offset in pixels of an attach popup from the bottom of its view. */
        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
