/*
 * Lets the user toggle a selected flag on the friends held by a FriendVm that is shared at
 * activity scope. Each selectedUsers emission replaces the list and records a snapshot of its
 * flags. Taps flip a flag in place on the Friend objects, confirming hands the list to
 * changeUsers, and cancelling writes the snapshot back before closing.
 */
package com.alribex.android.ui.calender.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.utils.screenHeight
import com.alribex.android.base.AppDialog
import com.alribex.android.bean.Friend
import com.alribex.android.databinding.DialogSelectedUserListBinding
import com.alribex.android.ui.calender.IndexFriendAdapter
import com.alribex.android.util.mObserver
import com.alribex.android.vm.FriendVm

class SelectedUserDialog : AppDialog<DialogSelectedUserListBinding, String>() {
    companion object {
        fun show(manager: FragmentManager) {
            SelectedUserDialog().show(manager, "sud")
        }
    }

    private val mFriends = ArrayList<Friend>()
    /**
     * Holds one entry per friend at the same index as mFriends, giving the flags as they were when
     * the list last arrived.
     */
    private val mOriginalSelected = ArrayList<Boolean>()
    private val mAdapter: IndexFriendAdapter by lazy {
        IndexFriendAdapter()
    }

    private val vm: FriendVm by lazy {
        // Activity scope lets this dialog share the same FriendVm instance as other fragments of
        // that activity.
        ViewModelProvider(requireActivity())[FriendVm::class.java]
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogSelectedUserListBinding {
        return DialogSelectedUserListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog fills the width and 80% of the screen height; for example, a 2000px screen
        // gives 1600px.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (screenHeight(requireContext()) * 0.8).toInt()
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        vb.indexLayout.setLayoutManager(
            LinearLayoutManager(requireContext()))
        vb.indexLayout.setAdapter(mAdapter)
        vb.tvLeft.setOnClickListener {
            // Flags are put back because taps change the Friend objects themselves, not copies
            // held by the dialog.
            mFriends.forEachIndexed { i, f -> f.selected = mOriginalSelected[i] }
            dismissAllowingStateLoss()
        }
        vb.tvRight.setOnClickListener {
            vm.changeUsers(mFriends)
            dismissAllowingStateLoss()
        }
        mAdapter.setOnItemContentClickListener { _, _, _, friend ->
            friend.selected = !friend.selected
            mAdapter.notifyDataSetChanged()
            refreshCount()
        }
        // A null value clears the list; each emission also resets the snapshot, so a cancel goes
        // back to the last emission, not to the first one.
        vm.selectedUsers.mObserver(viewLifecycleOwner) {
            mFriends.clear()
            if (it != null) {
                mFriends.addAll(it)
            }
            mOriginalSelected.clear()
            mFriends.forEach { f -> mOriginalSelected.add(f.selected) }
            mAdapter.setDatas(mFriends)
            refreshCount()
        }
    }

    private fun refreshCount() {
        // The confirm button label shows how many friends are currently flagged as selected.
        val count = mFriends.count { it.selected }
        vb.tvRight.text = "确定($count)"
    }
}
