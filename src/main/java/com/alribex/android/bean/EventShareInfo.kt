/*
 * Carries share details: cover picture, description, jump link and title.
 */
package com.alribex.android.bean

data class EventShareInfo(
    val coverPic: String,
    val description: String,
    val jumpLink: String,
    val title: String
)
