/*
 * Persists a single country name as a LitePal row by extending LitePalSupport.
 */
package com.alribex.android.bean

import org.litepal.crud.LitePalSupport

data class CoutryList(
    val countryName: String
) : LitePalSupport()
