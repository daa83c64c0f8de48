package com.alribex.android.ui.mine

import java.lang.reflect.Type

/**
 * 收到推送后重新取的未读数，显示同 [UnreadCountResponse]
 */
open class NutUnreadResponse(type: Type?, showErrorToast: Boolean, fragment: MineFragment) :
    UnreadCountResponse(type, showErrorToast, fragment)
