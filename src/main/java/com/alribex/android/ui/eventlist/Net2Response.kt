/*
 * Handles one response of day events aimed at the TimeBean8 currently selected by owner.index.
 * Each kept event goes into one of that bean's four lists. Then the adapter is notified,
 * dialog_main is dismissed and owner.wlqq is cleared. It never advances owner.index or issues a
 * further request.
 */
package com.alribex.android.ui.eventlist

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.TimeBean8
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

/**
 * The fragment passed as owner provides mList, index, adapter, dialog_main and wlqq; errorToast is
 * returned unchanged by showToast.
 */
class Net2Response (requestHelper: RequestHelper, type: Type?, private val errorToast: Boolean, private val owner: Time4ListFragment) : RespSubscriber<List<DayEvent>>(requestHelper, type) {

    override fun showToast(): Boolean {
        return errorToast
    }

    override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
        // A null list routes no events; the adapter is still refreshed, the dialog dismissed and
        // wlqq reset.
        if(msg==null || msg.isBlank()){
            resp?.forEach { dayEvent ->
                when(dayEvent.eventLevel){
                    1->{
                        if(dayEvent.eventType!=2)
                            (owner.mList[owner.index] as TimeBean8).times1.add(dayEvent)
                    }
                    2->{
                        if(dayEvent.eventType!=2)
                            (owner.mList[owner.index] as TimeBean8).times2.add(dayEvent)
                    }
                    3->{
                        if(dayEvent.eventType!=2)
                            (owner.mList[owner.index] as TimeBean8).times3.add(dayEvent)
                    }
                    4->{
                        if(dayEvent.eventType!=2)
                            (owner.mList[owner.index] as TimeBean8).times4.add(dayEvent)
                    }
                }
            }
            // This is a single refresh of the whole adapter after all events for the current index
            // have been added.
            owner.adapter?.notifyDataSetChanged()
            owner.dialog_main?.dismiss()
        }
        else{
            // This mirrors the branch above step for step.
            resp?.forEach { dayEvent ->
                when(dayEvent.eventLevel){
                    1->{
                        if(dayEvent.eventType!=2)
                            (owner.mList[owner.index] as TimeBean8).times1.add(dayEvent)
                    }
                    2->{
                        if(dayEvent.eventType!=2)
                            (owner.mList[owner.index] as TimeBean8).times2.add(dayEvent)
                    }
                    3->{
                        if(dayEvent.eventType!=2)
                            (owner.mList[owner.index] as TimeBean8).times3.add(dayEvent)
                    }
                    4->{
                        if(dayEvent.eventType!=2)
                            (owner.mList[owner.index] as TimeBean8).times4.add(dayEvent)
                    }
                }
            }
            owner.adapter?.notifyDataSetChanged()
            owner.dialog_main?.dismiss()
        }
        // Reached whichever branch ran, with or without a list.
        owner.wlqq = 0
    }

    /**
     * Errors only reach the base handler, so nothing here updates the list, closes the dialog or
     * resets wlqq.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
    }

}
