/*
 * City code and name, with a nested list of code-and-name areas.
 */
package com.alribex.android.bean

data class City2Bean(
    val areaList: List<Area>,
    val code: String,
    val name: String
) {
    data class Area(
        val code: String,
        val name: String
    )
}
