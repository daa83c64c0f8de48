/*
 * Empty subclass of the JPush common service that inherits all its behaviour.
 */
package com.alribex.android.util;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
