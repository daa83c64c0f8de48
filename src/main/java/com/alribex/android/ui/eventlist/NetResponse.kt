/*
 * Loads events for each entry of the fragment's mList in turn. Each success sorts the response
 * into the TimeBean8 at owner.index, then either stops at the last entry or increments owner.index
 * and calls owner.getNet() for the next one. Only the final response refreshes the adapter and
 * dismisses dialog_main, so the list is redrawn once after all entries are filled.
 */
package com.alribex.android.ui.eventlist

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.TimeBean8
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

/**
 * owner's index and mList carry the progress of the chain between calls; errorToast only feeds
 * showToast.
 */
class NetResponse (requestHelper: RequestHelper, type: Type?, private val errorToast: Boolean, private val owner: Time4ListFragment) : RespSubscriber<List<DayEvent>>(requestHelper, type) {

    override fun showToast(): Boolean {
        return errorToast
    }

    override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
        // The message only selects between two branches that do the same work.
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
            // With a single entry, index 0 is already the last, so no further request is made.
            // With five entries, getNet runs four more times before the adapter is refreshed.
            if(owner.index==owner.mList.size-1){
                owner.adapter?.notifyDataSetChanged()
                owner.dialog_main?.dismiss()
            }
            else{
                owner.index+=1
                owner.getNet()
            }
        }
        else{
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
            if(owner.index==owner.mList.size-1){
                owner.adapter?.notifyDataSetChanged()
                owner.dialog_main?.dismiss()
            }
            else{
                owner.index+=1
                owner.getNet()
            }
        }
    }

    /**
     * Because nothing here advances the index or calls getNet, an error stops the chain and leaves
     * dialog_main to other code.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
    }

}
