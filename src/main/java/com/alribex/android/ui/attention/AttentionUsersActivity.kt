package com.alribex.android.ui.attention

import cn.kt.baselib.activity.TitleActivity
import com.alribex.android.databinding.ActivityAttentionUsersBinding

// Placeholder so HomeFragment compiles on the events branch; replaced at merge by the friends list.
class AttentionUsersActivity : TitleActivity<ActivityAttentionUsersBinding>() {
    override fun viewBinding(): ActivityAttentionUsersBinding =
        ActivityAttentionUsersBinding.inflate(layoutInflater, rootLayout, true)
}
