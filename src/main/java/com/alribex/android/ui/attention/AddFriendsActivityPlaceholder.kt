package com.alribex.android.ui.attention

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder replaced at merge (delete this file once AddFriendsActivity.kt leaves the exclude
 * list): the friends work brings the real screen in; this lets the mine tab compile.
 */
class AddFriendsActivity : AppCompatActivity()
