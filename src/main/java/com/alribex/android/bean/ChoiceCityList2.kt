/*
 * Mutable city, country and zone holder carrying a ShiQuBean list.
 */
package com.alribex.android.bean

data class ChoiceCityList2(
    var cityName: String,
    var countryName: String,
    var zone: String,
    var list: ArrayList<ShiQuBean>
)
