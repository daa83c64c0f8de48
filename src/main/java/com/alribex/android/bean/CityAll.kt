/*
 * Holds one country's cities with a country name and an integer weight; each nested City carries
 * aliases, a zone and summertime status.
 */
package com.alribex.android.bean

data class CityAll(
    val citys: List<City>,
    val contry: String,
    val countryWeight: Int
) {
    data class City(
        val alias: List<String>,
        val cityName: String,
        val countryName: String,
        val defaultShow: Boolean,
        val summertimeStatus: Int,
        val zone: String
    )
}
