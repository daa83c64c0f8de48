package com.alribex.android.util

import android.content.Context
import com.alribex.android.R
import com.alribex.android.bean.CityList
import com.alribex.android.bean.CoutryList
import org.litepal.LitePal

/**
 * The world-city table the city picker reads (CoutryList, CityList), filled from the app's
 * res/raw/world_cities.txt the first time it is needed. Each line: country|city|aliases|UTC offset.
 */
object WorldCities {

    fun load(context: Context) {
        if (LitePal.findAll(CoutryList::class.java).isNotEmpty()) return
        val countries = LinkedHashSet<String>()
        context.resources.openRawResource(R.raw.world_cities).bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() && !it.startsWith("#") }.forEach {
                val (country, city, alias, zone) = it.split("|")
                CityList(city, country, zone, alias).save()
                countries.add(country)
            }
        }
        countries.forEach { CoutryList(it).save() }
    }
}
