/*
 * Shared entry point that forwards each request to a new TimeGetData built from the given context,
 * passing along the callback and, where given, a ViewGroup, an option list or a TextView.
 */
package com.alribex.android.util

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

class TimeCheckUtils {
    companion object{
        private var utils: TimeCheckUtils? = null
        /**
         * Creates the instance on the first call and returns the same one afterwards. It holds no
         * context, so each context reaches only that call's TimeGetData.
         */
        fun newInstance():TimeCheckUtils{
            if(utils == null){
                utils = TimeCheckUtils()
            }
            return utils!!
        }
    }
    fun getTime(cotext: Context,callBack: TimeCallBack){
        TimeGetData(cotext).getTimeDate(callBack)
    }

    fun getTime2(cotext: Context,vg:ViewGroup,callBack: TimeCallBack){
        TimeGetData(cotext).getTimeDate2(callBack,vg)
    }

    fun getTime22(cotext: Context,vg:ViewGroup,callBack: TimeCallBack22){
        TimeGetData(cotext).getTimeDate22(callBack,vg)
    }

    fun getTime3(cotext: Context,callBack: TimeCallBack2){
        TimeGetData(cotext).getTimeDate3(callBack)
    }

    fun getChoose(cotext: Context, options1Items:ArrayList<String>, tv_fx:TextView?, callBack: TimeCallBack){
        TimeGetData(cotext).Choose(options1Items,tv_fx,callBack)
    }
}
