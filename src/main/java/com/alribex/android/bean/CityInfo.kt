/*
 * Holds a code, a name and a nullable City2Bean list; strings default to empty.
 */
package com.alribex.android.bean

class CityInfo {
    val code: String = ""
    val cityList: List<City2Bean>? = null
    val name: String = ""
}
