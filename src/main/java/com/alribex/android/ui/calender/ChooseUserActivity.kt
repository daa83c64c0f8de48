/*
 * Lets the user pick friends from a searchable list and returns the picks to the caller as a
 * parcelable list under "data". The friend list and the current selection both live in FriendVm,
 * and this activity only observes them. Taps, search edits and the pre-selection of users passed
 * in through the intent all go to the view model. The confirm button reads the view model's
 * selection, sets it as the result and finishes.
 */
package com.alribex.android.ui.calender

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.activity.TitleActivity
import com.alribex.android.bean.Friend
import com.alribex.android.databinding.ActivityChooseUserBinding
import com.alribex.android.ui.calender.dialog.SelectedUserDialog
import com.alribex.android.util.mObserver
import com.alribex.android.vm.FriendVm

class ChooseUserActivity : TitleActivity<ActivityChooseUserBinding>() {

    /**
     * Stays 0 until the first filtered list arrives, and that observer then sets it to 1.
     */
    var isone = 0

    private  val vm by lazy {
        ViewModelProvider(this).get(FriendVm::class.java)
    }
    private val mFriends = arrayListOf<Friend>()
    private val mAdapter by lazy { IndexFriendAdapter() }
    var mUsers: ArrayList<Friend> = arrayListOf()
    override fun viewBinding(): ActivityChooseUserBinding {
        return ActivityChooseUserBinding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type", 0)
        // The caller must supply the "data" extra, because the !! throws if it is absent.
        mUsers = intent.getParcelableArrayListExtra("data")!!
        // Type 1 gives the blocking title, and any other value, including a missing extra that
        // reads as 0, gives the add-contact title.
        if (type == 1) {
            title = "屏蔽好友"
        } else {
            title = "添加联系人"
        }
        tvRight.text = "确定"
        tvRight.setOnClickListener {
            // A null selection and an empty one both become an empty list, so the result always
            // holds a list.
            val selectedUsers = vm.selectedUsers.value?.takeIf { it.isNotEmpty() } ?: emptyList()
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("data", ArrayList(selectedUsers)))
                .also { finish() }
        }

        vb.indexLayout.setLayoutManager(LinearLayoutManager(this))
        vb.indexLayout.setAdapter(mAdapter)
        mAdapter.setOnItemContentClickListener { _, _, _, itemData ->
            vm.selectUser(itemData)
        }
        vb.tvSelectCount.setOnClickListener {
            SelectedUserDialog.show(supportFragmentManager)
        }

        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit re-filters using the trimmed text, so "  ann " searches for "ann".
            override fun afterTextChanged(s: Editable?) {
                filterUsers()
            }
        })

        vm.getFilterFriends().mObserver(this) {
            mFriends.clear()
            if (it != null) {
                mFriends.addAll(it)
            }
            mAdapter.setDatas(mFriends)
            // Pre-select the users passed in, only on the first load
            if (isone == 0) {
                isone = 1
                mUsers.forEach {
                    vm.selectUser(it)
                }
            }
        }
        // With three users selected, the label reads "已选3人" and is marked selected, while an empty
        // selection clears that state.
        vm.selectedUsers.mObserver(this) {
            it?.let {
                vb.tvSelectCount.text = "已选${it.size}人"
                vb.tvSelectCount.isSelected = it.isNotEmpty()
            }
        }
        showDialog()
        vm.loadData(this)
    }

    private fun filterUsers(){
        val filter = vb.etSearch.text.toString().trim()
        vm.filterUser(filter)
    }
}
