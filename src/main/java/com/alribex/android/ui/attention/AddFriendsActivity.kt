/*
 * Lets the user find other users by typing a key or scanning a QR code, then lists the matches
 * with a per-row button that opens a dialog to add that user as a friend. Both entry points end in
 * searchUser. The keyboard search action passes the field text. Scanned text, from the "result"
 * extra at creation or from the scanner's activity result, first goes through parseScanResult,
 * which accepts only strings starting with "/search/key/". mList backs the adapter, and each
 * change to it is followed by notifyDataSetChanged.
 */
package com.alribex.android.ui.attention

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.qrcode.ScannerActivity
import com.alribex.android.R
import com.alribex.android.bean.Friend
import com.alribex.android.databinding.ActivityAddFriendsBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.dialog.InputAddFriendContentDialog
import com.alribex.android.util.setImageURI
import com.alribex.android.util.setSelected
import com.tbruyelle.rxpermissions3.RxPermissions

class AddFriendsActivity : TitleActivity<ActivityAddFriendsBinding>() {

    /**
     * The adapter holds this same list instance, so changes here show on screen only after the
     * adapter is notified.
     */
    private val mList = ArrayList<Friend>()

    private val mAdapter by lazy {
        object : BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.item_user_search_result, mList) {

            init {
                // Without registering tvState, the item child click listener set in onCreate would
                // never fire.
                addChildClickViewIds(R.id.tvState)
            }

            override fun convert(holder: BaseViewHolder, item: Friend) {
                holder.setText(R.id.tvNick, item.nick)
                    .setImageURI(R.id.ivAvatar, item.avatar)
                    .setText(R.id.tvInfo, item.signature)
                    .setSelected(R.id.tvState, item.friended == true)
            }
        }
    }

    override fun viewBinding(): ActivityAddFriendsBinding {
        return ActivityAddFriendsBinding.inflate(layoutInflater, rootLayout, true)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("好友添加")
        // A non-empty "result" extra is handled exactly like a code returned by the scanner.
        intent.getStringExtra("result")?.apply {
            if (this.isNotEmpty()) {
                parseScanResult(this)
            }
        }
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_search_view)
        vb.tvScan.setOnClickListener {
            // Permission is requested on every tap. If it is granted, the scanner opens with
            // request code 6, which onActivityResult checks. A denial and an error both show the
            // same toast.
            RxPermissions(this).request("android.permission.CAMERA")
                .defaultScheduler()
                .subscribe({
                    if (it) {
                        //open scanner
                        val bundle = Bundle()
                        bundle.putInt("scan_frame_height", 600)
                        bundle.putInt("scan_frame_width", 600)
                        bundle.putInt("scan_frame_top_padding", 200)
                        bundle.putBoolean("is_enable_scan_from_pic", true)
                        startActivityForResult(
                            Intent(this, ScannerActivity::class.java).putExtras(
                                bundle
                            ), 6
                        )
                    } else {
                        Toast.makeText(applicationContext, "没有使用摄像头权限，请先授权", Toast.LENGTH_SHORT)
                            .show()
                    }
                }, {
                    Toast.makeText(applicationContext, "没有使用摄像头权限，请先授权", Toast.LENGTH_SHORT)
                        .show()
                })
        }
        vb.tvContacts.setOnClickListener {
            startActivity(Intent(this, ContactsActivity::class.java))
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mList[position]
            // Rows already marked friended ignore clicks. A null uid reaches the dialog as an
            // empty string.
            if (item.friended == true) return@setOnItemChildClickListener
            if (view.id == R.id.tvState) {
                InputAddFriendContentDialog.show(supportFragmentManager, item.uid ?: "")
            }
        }
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field restores the action row and hides the list. Results are cleared
                // only when some exist, to avoid a needless refresh. Typing never starts a search;
                // it only shows the clear button.
                if (s.isNullOrEmpty()) {
                    vb.llActions.visible()
                    vb.rvList.gone()
                    if (mList.isNotEmpty()) {
                        mList.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    vb.tvClear.gone()
                    return
                }
                vb.tvClear.visible()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        vb.tvClear.setOnClickListener {
            // Clearing the text triggers afterTextChanged, which resets the screen.
            vb.etSearch.text.clear()
        }
        // Only the search action is consumed; returning false leaves other IME actions to their
        // default handling.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchUser(vb.etSearch.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the scanner reports a decoded code with result code 4
        if (resultCode == 4 && requestCode == 6) {
            // A missing extra becomes an empty string, which parseScanResult rejects with a toast.
            val result = data?.getStringExtra("result_content") ?: ""
            parseScanResult(result)
        }
    }

    private fun parseScanResult(result: String) {
        Log.e("TAG", "parseScanResult: $result")
        if (result.startsWith("/search/key/")) {
            // replace strips every occurrence, not just the prefix, e.g. "/search/key/abc" gives
            // "abc".
            searchUser(result.replace("/search/key/", ""))
        } else {
            Toast.makeText(applicationContext, "无法识别该二维码", Toast.LENGTH_SHORT)
                .show()
        }
    }

    @SuppressLint("CheckResult")
    private fun searchUser(key: String) {
        // An empty key sends no request and leaves the action row visible.
        if (key.isEmpty()) {
            return
        }
        vb.llActions.gone()
        showDialog()
        // The key is URL-encoded so it stays one path segment, e.g. "a b" becomes "a%20b".
        Api.get().post("search/key/${Uri.encode(key)}")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<Friend>>(this) {
                override fun onSuccess(resp: List<Friend>?, msg: String?) {
                    // Both branches replace the list with the response; a null response leaves the
                    // list empty, which shows the empty view.
                    if (msg.isNullOrBlank()) {
                        mList.clear()
                        if (resp != null) {
                            mList.addAll(resp)
                        }
                    } else {
                        mList.clear()
                        if (resp != null) {
                            mList.addAll(resp)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    vb.rvList.visible()
                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {

                    }
                    // On error the old matches are dropped, so the empty view shows instead of
                    // stale results.
                    mList.clear()
                    mAdapter.notifyDataSetChanged()
                    vb.rvList.visible()
                }
            })
    }

}
