/*
 * Holds one item's fields as an immutable data class, with its sharing details nested as their own
 * value type; every field must be supplied at construction.
 */
package com.alribex.android.bean

 data class FindBean3(
     val cate2Id: String,
     val cateTitle: Any,
     val checked: Boolean,
     val context: String,
     val eventShareInfo:EventShareInfo,
     val eventTime: String,
     val eventTimeShow: String,
     val id: Int,
     val jdid: String,
     val remainDaysStr: String,
     val source: String,
     val sourceUrl: String,
     val thumbImg: String,
     val title: String
){
     /**
      * Groups the cover picture, description, link and title used for sharing; it is reached only
      * through eventShareInfo.
      */
     data class EventShareInfo(
         val coverPic: String,
         val description: String,
         val jumpLink: String,
         val title: String
     )
 }
