/*
 * Completes a save started in EditInfoActivity. On any success it posts Event(1119) on the default
 * EventBus and then closes the activity, whatever msg holds. Errors are handled only by
 * RespSubscriber.
 */
package com.alribex.android.ui.mine.activity

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Event
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus

class SaveInfoSubscriber(helper: RequestHelper?, type: Type?, private val errorToast: Boolean, private val activity: EditInfoActivity) : RespSubscriber<Any>(helper, type){
    override fun onSuccess(resp: Any?, msg: String?) {
        resp.apply {
            if (msg.isNullOrBlank()){
                EventBus.getDefault().post(Event(1119))
                activity.finish()
            }else{
                EventBus.getDefault().post(Event(1119))
                activity.finish()
            }
        }
    }

    override fun showToast(): Boolean {
        return this.errorToast
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (msg.isNullOrBlank()){

        }else{

        }
    }

}
