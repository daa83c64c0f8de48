/*
 * Wraps a mutable list of ZoneCitysItem entries under result, which defaults to an empty list.
 */
package com.alribex.android.bean

import java.util.ArrayList

data class ZoneCitys(
    var result: ArrayList<ZoneCitysItem> = arrayListOf()
)
