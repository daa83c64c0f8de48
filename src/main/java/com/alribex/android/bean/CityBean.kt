/*
 * Wraps a nullable list of CityAll groups, so readers must null-check it.
 */
package com.alribex.android.bean

class CityBean {
    val zoneCitys: List<CityAll>? = null
}
