package com.alribex.android.ui.attention

import cn.kt.baselib.activity.TitleActivity
import com.alribex.android.databinding.ActivityAttentionUsersBinding

/**
 * Placeholder replaced at merge: the friends/blocked list is written by the friends work; this lets the mine screens compile.
 */
class AttentionUsersActivity : TitleActivity<ActivityAttentionUsersBinding>() {
    override fun viewBinding() = ActivityAttentionUsersBinding.inflate(layoutInflater, rootLayout, true)
}
