/*
 * Form screen for creating or editing an activity. When a non-empty "id" extra is present, the
 * screen fetches the activity's details and LoadDataSubscriber fills the form; otherwise the form
 * starts empty. save() collects the title, the two toggles, the remark and the chosen friends,
 * posts them to "activity/save", and SaveSubscriber closes the screen on success. mUsers is
 * refilled by the chooser result and by the loaded data, and each refill is followed by
 * notifyDataSetChanged so the horizontal list matches it.
 */
package com.alribex.android.ui.attention

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.appendSpan
import cn.kt.baselib.utils.defaultScheduler
import com.alribex.android.R
import com.alribex.android.bean.Friend
import com.alribex.android.databinding.ActivityCreateActBinding
import com.alribex.android.net.Api
import com.alribex.android.ui.calender.ChooseUserActivity

class CreateActActivity : TitleActivity<ActivityCreateActBinding>() {

    /**
     * Absent or empty means a new activity; a non-empty value triggers loadData and is sent back
     * as jdid when saving.
     */
    private val id by lazy { intent.getStringExtra("id")}

    override fun viewBinding(): ActivityCreateActBinding {
        return ActivityCreateActBinding.inflate(layoutInflater, rootLayout, true)
    }

    // Exposes the protected view binding to the response subscribers of this package
    internal val binding: ActivityCreateActBinding
        get() = vb

    /**
     * Selected friends, also sent to the chooser as its "data" extra and turned into
     * eventFriendIds on save.
     */
    internal val mUsers = ArrayList<Friend>()

    internal val userAdapter by lazy { UserAdapter(mUsers) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("编辑活动")
        tvRight.run {
            setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.selector_rb_circle_yellow3,0)
            setOnClickListener {
                save()
            }
            // Starts disabled and is enabled by the title watcher once the field has text. save()
            // still trims and rechecks the title, so a title of only spaces reaches the toast
            // instead of the request.
            isEnabled = false
        }
        vb.tvTitleStr.text = "标题".appendSpan("*"){
            it.color(this@CreateActActivity, R.color.color_fc6f)
        }

        vb.rvUsers.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        vb.rvUsers.adapter = userAdapter

        vb.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tvRight.isEnabled = s.toString().isNotEmpty()
            }

        })
        // The selected state of these two views is the only record of the toggles; save() turns
        // each one into 1 or 0.
        vb.tvSetTop.setOnClickListener { it.isSelected = !it.isSelected }
        vb.tvEventLock.setOnClickListener { it.isSelected = !it.isSelected }
        vb.tvAddUser.setOnClickListener {
            // Request code 3 must match the check in onActivityResult, or the chosen friends are
            // ignored.
            startActivityForResult(Intent(this,ChooseUserActivity::class.java).putParcelableArrayListExtra("data", mUsers),3)
        }

        if(!id.isNullOrEmpty()) loadData()
    }

    private fun loadData(){
        showDialog()
        Api.get().post("activity/detail/${id}")
            .defaultScheduler()
            .subscribe(LoadDataSubscriber(this,errorToast = true,activity = this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled chooser, leaves the current selection untouched.
        if ( resultCode == RESULT_OK && requestCode == 3) {
            val list = data?.getParcelableArrayListExtra<Friend>("data")
            // A result without a list clears the selection rather than keeping the old one.
            mUsers.clear()
            list?.let { mUsers.addAll(it) }
            userAdapter.notifyDataSetChanged()
        }
    }



    private fun save(){
        val title = vb.etTitle.text.toString().trim()
        if(title.isEmpty()) {
            Toast.makeText(applicationContext,"请输入标题", Toast.LENGTH_SHORT).show()
            return
        }
        val top = if(vb.tvSetTop.isSelected) 1 else 0

        val canEdit = if(vb.tvEventLock.isSelected) 1 else 0

        // A friend without a uid adds an empty entry, so uids a, null, b give "a,,b"; no friends
        // give an empty string.
        val eventFriendIds = mUsers.joinToString(",") { user -> user.uid ?: "" }

        val note = vb.etRemark.text.toString().trim()

        val map :HashMap<String,Any> = hashMapOf("title" to title,"top" to top,"canEdit" to canEdit,
            "eventFriendIds" to eventFriendIds,"note" to note)

        // Only edits send jdid, and it carries the same value as the id extra.
        if(id.isNullOrEmpty().not()) map["jdid"] = id ?: ""

        showDialog()
        Api.get().post("activity/save",map)
            .defaultScheduler()
            .subscribe(SaveSubscriber(this, errorToast = true, activity = this))

    }
}
