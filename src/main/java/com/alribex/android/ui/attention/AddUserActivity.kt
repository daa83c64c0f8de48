/*
 * Shows a screen with a fixed title whose content comes entirely from the ActivityAddUserBinding
 * layout, inflated into rootLayout.
 */
package com.alribex.android.ui.attention

import android.os.Bundle
import cn.kt.baselib.activity.TitleActivity
import com.alribex.android.databinding.ActivityAddUserBinding

class AddUserActivity : TitleActivity<ActivityAddUserBinding>() {
    override fun viewBinding(): ActivityAddUserBinding {
        return ActivityAddUserBinding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("添加或编辑")
    }
}
