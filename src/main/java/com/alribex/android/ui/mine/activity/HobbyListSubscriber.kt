/*
 * Handles the hobby list response for ChooseHobbyActivity. It replaces the contents of the
 * activity's mList, preselects the items whose names appear in mTags, and then redraws the grid.
 * Both branches of onSuccess do the same work whatever msg holds.
 */
package com.alribex.android.ui.mine.activity

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.bean.HobbyInfo
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

class HobbyListSubscriber(helper: RequestHelper?, type: Type?, private val errorToast: Boolean, private val activity: ChooseHobbyActivity) : RespSubscriber<List<HobbyInfo>>(helper, type){
    override fun onSuccess(resp: List<HobbyInfo>?, msg: String?) {
        resp.apply {
            if (msg.isNullOrBlank()){
                activity.mList.clear()
                // A null response leaves the list empty instead of failing.
                activity.mList.addAll(this as List<HobbyInfo>? ?: listOf())
                if (activity.mTags.isNotEmpty()){
                    val split = activity.mTags.split(",")
                    activity.mList.forEach {
                        // Matching is exact on whole names: mTags "a,b" selects an item named "b"
                        // but not "b " or "B". Every other item is set unselected.
                        it.selected = split.contains(it.name)
                    }
                }
                // The whole list was replaced, so the entire grid is refreshed.
                activity.mAdapter.notifyDataSetChanged()
            }else{
                activity.mList.clear()
                activity.mList.addAll(this as List<HobbyInfo>? ?: listOf())
                if (activity.mTags.isNotEmpty()){
                    val split = activity.mTags.split(",")
                    activity.mList.forEach {
                        it.selected = split.contains(it.name)
                    }
                }
                activity.mAdapter.notifyDataSetChanged()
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
