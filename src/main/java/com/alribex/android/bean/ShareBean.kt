/*
 * Holds share content; Serializable lets it be put whole into Bundles.
 */
package com.alribex.android.bean

import java.io.Serializable

data class ShareBean(
    val coverPic: String,
    val description: String,
    val jumpLink: String,
    val title: String
) : Serializable
