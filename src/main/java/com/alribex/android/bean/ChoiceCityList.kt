/*
 * LitePalSupport base lets LitePal store and query these city rows.
 */
package com.alribex.android.bean

import org.litepal.crud.LitePalSupport

data class ChoiceCityList(
    val cityName: String,
    val countryName: String,
    val zone: String
) : LitePalSupport()
