/*
 * Keeps a friend list and a blacklist loaded from the server, and exposes search-filtered views of
 * both plus the currently selected friends. One shared search key and each source list feed a
 * mediator, so changing either re-runs the nick/tel match. Selection changes and local removals
 * write a value back into the source list, which makes the selected and filtered views recompute.
 * Server deletions drop the uid locally only after the request succeeds.
 */
package com.alribex.android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cn.kt.baselib.net.RequestHelper
import cn.kt.baselib.utils.defaultScheduler
import com.google.gson.JsonElement
import com.alribex.android.bean.Friend
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber

class FriendVm : BaseVM() {
    private val allFriends = MutableLiveData<List<Friend>>()
    private val blackFriends = MutableLiveData<List<Friend>>()
    /**
     * Re-evaluated each time allFriends is set, including when the same list instance is set again
     * after its items were mutated.
     */
    val selectedUsers = Transformations.map(allFriends) { friends ->
        friends?.filter { f -> f.selected }
    }
    private val key = MutableLiveData<String>()
    // Friends whose nick or tel contains the current search key
    private val _filter = MediatorLiveData<List<Friend>>().apply {
        addSource(key) {
            // Here it is the new key; if no friend list has loaded yet, this posts null.
            val s = allFriends.value?.filter { f -> (f.nick?.contains(it) == true) || (f.tel?.contains(it) == true) }
            postValue(s)
        }
        addSource(allFriends) {
            // A null key becomes the empty string, which every non-null nick or tel contains, so
            // before any search every friend passes except those with both fields null.
            val ll = it?.filter { f -> (f.nick?.contains(key.value ?: "") == true) || (f.tel?.contains(key.value ?: "") == true) }
            postValue(ll)
        }
    }
    /**
     * Same matching as _filter, applied to the blacklist with the same shared key.
     */
    private val _blackFilter = MediatorLiveData<List<Friend>>().apply {
        addSource(key) {
            val s = blackFriends.value?.filter { f -> (f.nick?.contains(it) == true) || (f.tel?.contains(it) == true) }
            postValue(s)
        }
        addSource(blackFriends) {
            val ll = it?.filter { f -> (f.nick?.contains(key.value ?: "") == true) || (f.tel?.contains(key.value ?: "") == true) }
            postValue(ll)
        }
    }

    fun getFilterFriends(): LiveData<List<Friend>> = _filter
    fun getFilterBlockFriends(): LiveData<List<Friend>> = _blackFilter

    fun loadData(helper: RequestHelper) {
        Api.get().post("friend/list")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<Friend>>(helper) {
                override fun onSuccess(resp: List<Friend>?, msg: String?) {
                    resp?.let { allFriends.postValue(it) }
                    // The raw response is also posted straight to the filtered view, so a null
                    // response clears that view while allFriends keeps its previous list.
                    _filter.postValue(resp)
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }

                override fun showToast(): Boolean = true
            })
    }

    fun loadBlackData(helper: RequestHelper) {
        Api.get().post("friend/blacklist")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<Friend>>(helper) {
                override fun onSuccess(resp: List<Friend>?, msg: String?) {
                    resp?.let {
                        blackFriends.postValue(it)
                    }
                    _blackFilter.postValue(resp)
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }

                override fun showToast(): Boolean = true
            })
    }

    fun changeUsers(users: List<Friend>?) {
        if (users.isNullOrEmpty()) return
        // Friend objects are changed in place and the same list is set again; setValue still
        // notifies observers, so the selected and filtered views refresh. Being setValue, this
        // must run on the main thread.
        val ll = allFriends.value
        ll?.forEach { friend ->
            users.forEach { user ->
                if (friend.uid == user.uid) {
                    friend.selected = user.selected
                }
            }
        }
        allFriends.value = ll
    }

    fun selectUser(user: Friend) {
        val ll = allFriends.value
        ll?.forEach {
            if (it.uid == user.uid) {
                // Toggles rather than sets, so calling twice with the same uid restores the
                // original flag.
                it.selected = !it.selected
            }
        }
        allFriends.value = ll
    }

    fun filterUser(key: String) {
        this.key.value = key
    }

    fun deleteFriend(helper: RequestHelper, id: String, block: () -> Unit) {
        Api.get().post("friend/relationshipApply/del/$id")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<JsonElement>(helper) {
                override fun onSuccess(resp: JsonElement?, msg: String?) {
                    // The caller's callback runs before the local list drops the uid.
                    block.invoke()
                    removeFriend(id)
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }

                override fun showToast(): Boolean = true
            })
    }

    fun deleteBlackFriend(helper: RequestHelper, id: String, block: () -> Unit) {
        // The blacklist entry is named by targetUid in the request body, whereas deleteFriend puts
        // the id in the path.
        val map = mapOf("targetUid" to id)
        Api.get().post("/friend/unblack", map)
            .defaultScheduler()
            .subscribe(object : RespSubscriber<JsonElement>(helper) {
                override fun onSuccess(resp: JsonElement?, msg: String?) {
                    block.invoke()
                    removeBlackFriend(id)
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }

                override fun showToast(): Boolean = true
            })
    }

    private fun removeFriend(id: String) {
        val ll = allFriends.value
        if (id.isEmpty()) return
        if (ll.isNullOrEmpty()) return
        // A filtered copy is assigned, so the _filter source re-runs with the current key; an
        // empty id or a missing or empty list leaves everything unchanged.
        val list = ll.toMutableList().apply {
            removeAll { it.uid == id }
        }
        allFriends.value = list
    }

    private fun removeBlackFriend(id: String) {
        val ll = blackFriends.value
        if (id.isEmpty()) return
        if (ll.isNullOrEmpty()) return
        val list = ll.toMutableList().apply {
            removeAll { it.uid == id }
        }
        blackFriends.value = list
    }

}
