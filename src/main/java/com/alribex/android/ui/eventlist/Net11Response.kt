/*
 * Fills the TimeBean8 at owner.index in the fragment's mList with day events from one response,
 * then moves on to the next entry. Each success advances owner.index and calls owner.getNet11(),
 * so requests run one at a time. The chain ends at the last entry, which refreshes the adapter and
 * dismisses dialog_main.
 */
package com.alribex.android.ui.eventlist

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.TimeBean8
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

/**
 * owner is the fragment whose mList, index, adapter and dialog_main this callback reads and
 * changes; errorToast is used only by showToast.
 */
class Net11Response (requestHelper: RequestHelper, type: Type?, private val errorToast: Boolean, private val owner: Time4ListFragment) : RespSubscriber<List<DayEvent>>(requestHelper, type) {

    override fun showToast(): Boolean {
        return errorToast
    }

    override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
        // Both branches route the events and continue the chain in the same way, so the message
        // text never changes the outcome.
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
            // With three entries, a response at index 0 or 1 moves to index 1 or 2 and requests
            // again, and the response at index 2 ends the chain. A null resp still advances.
            if(owner.index==owner.mList.size-1){
                owner.adapter?.notifyDataSetChanged()
                owner.dialog_main?.dismiss()
            }
            else{
                owner.index+=1
                owner.getNet11()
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
                owner.getNet11()
            }
        }
    }

    /**
     * This only delegates, so after an error the index stays put, getNet11 is not called and this
     * class does not dismiss dialog_main.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
    }

}
