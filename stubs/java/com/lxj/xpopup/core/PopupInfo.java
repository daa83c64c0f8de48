/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the options that
 * XPopup.Builder collects for one popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean destroyOnDismiss = false;
    public boolean viewMode = false;
    public boolean enableDrag = true;
    public boolean moveUpToKeyboard = true;
    public boolean hasShadowBg = true;
    public View atView;
    public int offsetY;
}
