/*
 * Stores one city row through LitePal, with alias held as one string, unlike CityAll's list.
 */
package com.alribex.android.bean

import org.litepal.crud.LitePalSupport

data class CityList(
    val cityName: String,
    val countryName: String,
    val zone: String,
    val alias: String
) : LitePalSupport()
