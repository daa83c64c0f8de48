/*
 * Gives Gson the UserInfo type when parsing stored user JSON.
 */
package com.alribex.android.util

import com.google.gson.reflect.TypeToken
import com.alribex.android.bean.UserInfo

class UserInfoTypeToken : TypeToken<UserInfo>()
