package com.alribex.android.ui.attention

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder replaced at merge (delete this file once FriendInfoActivity2.kt leaves the exclude
 * list): the friends work brings the real screen in; this lets the card screen compile.
 */
class FriendInfoActivity2 : AppCompatActivity()
