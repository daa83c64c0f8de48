/*
 * Loads a two-level category tree from the server, shows the groups in one list and the selected
 * group's children in a second list, and submits the ids of the ticked children. getData fills
 * mList, marks the first group selected, copies its children into list and seeds listId with every
 * checked child from all groups. The click handlers in onCreate keep the checked flags, listId,
 * the select-all label and the title count in step. save joins listId into one string, posts it,
 * and closes the screen on success. getDialogDate shows a child's demo entries in a dialog.
 */
package com.alribex.android.ui.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.kt.baselib.activity.TitleActivity2
import cn.kt.baselib.utils.defaultScheduler

import com.alribex.android.R
import com.alribex.android.bean.DemoBean
import com.alribex.android.bean.FindBean
import com.alribex.android.databinding.ActivityFindsettingBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.home.FindAdapter2
import com.alribex.android.ui.home.FindAdapter3
import com.alribex.android.ui.home.FindAdapter4
import com.alribex.android.util.Const

import com.google.gson.JsonElement

class FindSettingActivity : TitleActivity2<ActivityFindsettingBinding>() {

    override fun viewBinding(): ActivityFindsettingBinding {
        // Inflated with attachToRoot true, so the layout is added under rootLayout rather than
        // returned detached.
        return ActivityFindsettingBinding.inflate(layoutInflater, rootLayout, true)
    }

    lateinit var adapter2: FindAdapter3
    /**
     * Starts at 0 to match getData marking the first group selected; the child handlers use it to
     * reach mList[index].child.
     */
    var index = 0         // 当前选中一级菜单的索引
    /**
     * 1 when every child of the current group is ticked, else 0; it decides whether tvQx ticks all
     * or unticks all.
     */
    var isAll = 0
    /**
     * Set to 0 at the start of each selection handler and to 1 only after the clear-all button has
     * run.
     */
    var isqingc=0

    val mList = ArrayList<FindBean>()
    /**
     * cateIds of the ticked children across all groups, not only the visible one; its size is
     * shown in the title.
     */
    var listId = ArrayList<String>()
    lateinit var adapter: FindAdapter2
    /**
     * Holds the same Child objects as the selected group's child list (addAll copies references),
     * and backs adapter2.
     */
    var list = ArrayList<FindBean.Child>()

    /**
     * Joins listId into a comma list: ["3","7"] builds ",3,7," and substring(1, length-1) leaves
     * "3,7". The token is force-unwrapped, so a null user or token throws.
     */
    private fun save(){
            if (listId.size>0){
                var ids=","
                for (a in listId){
                    ids=ids+a+","
                }
                val map= HashMap<String,Any>()
                map["token"]=Const.userInfo?.token!!
                 ids=ids.substring(1,ids.length-1)
                map["cateIds"]=ids
                Api.get().post("event/tetris/config/submit", map)
                    .defaultScheduler()
                    .subscribe(object : RespSubscriber<JsonElement>(this@FindSettingActivity, null) {
                        override fun showToast(): Boolean {
                            return true
                        }

                        // msg does not change the result; the screen closes after any successful
                        // submit.
                        override fun onSuccess(resp: JsonElement?, msg: String?) {
                            if (msg.isNullOrBlank()) {

                            } else {

                            }
                            finish()
                        }

                        override fun onError(code: Int, msg: String?) {
                            super.onError(code, msg)
                            if (!msg.isNullOrBlank()) {

                            }
                        }
                    })
            }else{
                // With nothing ticked, the same request is still sent, with an empty cateIds.
                val map= HashMap<String,Any>()
                map["token"]=Const.userInfo?.token!!
                map["cateIds"]=""
                Api.get().post("event/tetris/config/submit", map)
                    .defaultScheduler()
                    .subscribe(object : RespSubscriber<JsonElement>(this@FindSettingActivity, null) {
                        override fun showToast(): Boolean {
                            return true
                        }

                        override fun onSuccess(resp: JsonElement?, msg: String?) {
                            if (msg.isNullOrBlank()) {

                            } else {

                            }
                            finish()
                        }

                        override fun onError(code: Int, msg: String?) {
                            super.onError(code, msg)
                            if (!msg.isNullOrBlank()) {

                            }
                        }
                    })
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("事件池配置")
        setStatusBar()
        // The request is sent before the adapters below exist; its success handler uses them, so
        // it relies on the response arriving after onCreate has finished.
        getData()
        vb.tvCommit.setOnClickListener {
            save()
        }

        // Clear-all unticks every child in every group, empties listId and resets the label and
        // title. Group selection is untouched, so only adapter2 is refreshed.
        vb.tvCommit2.setOnClickListener {
            isqingc=0
            for (m in list){
                m.checked=false
            }
            for (k in mList){
                for (m in k.child){
                    m.checked=false
                }
            }
            vb.tvQx.text="全选"
            isAll=0
            listId.clear()
            setTitle("事件池配置")
            setTitle2("")
            adapter2.notifyDataSetChanged()
            isqingc=1
        }

        adapter = FindAdapter2(mList)
        adapter2 = FindAdapter3(list)
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler2.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = adapter
        vb.recycler2.adapter = adapter2

        // A click on the group that is already selected does nothing. Otherwise only the clicked
        // group is marked and its children replace list. A group with no children counts as all
        // ticked, because any() on an empty list is false.
        adapter.setOnItemClickListener { adp, _, position ->
             // 获取当前点击的一级菜单
            isqingc=0
            if (mList[position].isCheck != 1) {
                for (m in mList) {
                    m.isCheck = 0
                }
                mList[position].isCheck = 1
                list.clear()
                list.addAll(mList[position].child)
                val rrf = list.any { !it.checked }
                if (!rrf){
                    vb.tvQx.text="取消全选"
                    isAll=1
                }else{
                    vb.tvQx.text="全选"
                    isAll=0
                }
                 index = position
                adp.notifyDataSetChanged()
                adapter2.notifyDataSetChanged()
            }
        }

        // Tapping ivCheck2 opens the demo dialog instead of toggling the row; a null demo throws
        // at the !!.
        adapter2.addChildClickViewIds(R.id.ivCheck2)
        adapter2.setOnItemChildClickListener { _, _, position ->
            val aa=list[position].title
            val ab=list[position].demo
            getDialogDate(aa,ab!!)
        }


        vb.tvQx.setOnClickListener {
            isqingc=0

            // Select all: only unticked children have their cateId added, so ids already in listId
            // are not added twice. For an empty group the loop body never runs and the title is
            // left as it was.
            if (isAll==0){
                // 全选
                for (m in list.indices){
                    if (!list[m].checked){
                        list[m].checked = true
                        mList[index].child[m].checked = true
                        listId.add(list[m].cateId)
                    }
                    setTitle2(listId.size.toString())
                    setTitle("事件池配置 · ")
                }
                vb.tvQx.text="取消全选"
                adapter2.notifyDataSetChanged()
                isAll=1
            }else{
                // 取消全选
                for (m in list.indices){
                    list[m].checked = false
                    mList[index].child[m].checked = false
                    val fs=ArrayList<String>()
                    for (o in listId){
                        if (o!=list[m].cateId){
                            fs.add(o)
                        }
                    }
                    listId.clear()
                    listId.addAll(fs)
                    setTitle2(listId.size.toString())
                    setTitle("事件池配置 · ")
                }
                vb.tvQx.text="全选"
                adapter2.notifyDataSetChanged()
                isAll=0
            }
        }

        adapter2.setOnItemClickListener { _, _, position ->
            isqingc=0
                // Tapping a row toggles it and adds or removes its cateId in listId.
                if (!list[position].checked){
                    listId.add(list[position].cateId)
                    setTitle2(listId.size.toString())
                    setTitle("事件池配置 · ")
                    list[position].checked = true
                    mList[index].child[position].checked = true
                    // After ticking, the label flips to unselect-all only when no child in the
                    // group is left unticked.
                    val rr=list.any {
                        !it.checked
                    }
                    if (!rr){
                        vb.tvQx.text="取消全选"
                        isAll=1
                    }
                }else{
                    // Unticking any row means the group is no longer fully ticked, so the label
                    // goes back to select-all.
                    vb.tvQx.text="全选"
                    isAll=0
                    list[position].checked = false
                    mList[index].child[position].checked = false
                    // listId is rebuilt without this row's cateId, which removes every occurrence
                    // of it.
                    val fs=ArrayList<String>()
                    for (o in listId){
                        if (o!=list[position].cateId){
                            fs.add(o)
                        }
                    }
                    listId.clear()
                    listId.addAll(fs)
                    setTitle2(listId.size.toString())
                    setTitle("事件池配置 · ")
                }
            adapter2.notifyDataSetChanged()
        }
    }

    /**
     * Builds the dialog from find_dialog: demo1 is the heading and the demo entries fill rvList8
     * through FindAdapter4. Both tvWzd and ivGb only dismiss it.
     */
    fun getDialogDate(demo1:String,demo:ArrayList<DemoBean>){
        val view: View = LayoutInflater.from(this).inflate(R.layout.find_dialog, null)
        val adapter5 = FindAdapter4(demo)
        val recyclerv=view.findViewById<RecyclerView>(R.id.rvList8)
        recyclerv.layoutManager=LinearLayoutManager(this)
        recyclerv.adapter=adapter5
        val btn1=view.findViewById<TextView>(R.id.tvWzd)
        val gb=view.findViewById<ImageView>(R.id.ivGb)
        val title1=view.findViewById<TextView>(R.id.tvBt)
        title1.text=demo1

        val dialog = AlertDialog.Builder(this).create()
        // The window is transparent, so only the inflated layout's own background shows.
        if (dialog.window != null) {
            // 防止出现边框
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialog.setView(view)
        // 点击关闭
        btn1.setOnClickListener {
            dialog.dismiss()
        }
        gb.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    override fun onRestart() {
        super.onRestart()

    }

    /**
     * 设置状态栏颜色
     */
    private fun setStatusBar() {
        // Gives a transparent status bar with dark icons, for a light background behind it.
        immersionBar
            .transparentStatusBar()  //透明状态栏
            .statusBarDarkFont(true)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Fetches the category tree for the current token; the token is force-unwrapped, like in save.
     */
    private fun getData() {
        Api.get().post("event/tetris/config/view", mapOf("token" to Const.userInfo?.token!!))
            .defaultScheduler().subscribe(object : RespSubscriber<ArrayList<FindBean>>(this@FindSettingActivity, null) {
                override fun showToast(): Boolean {
                    return true
                }

                override fun onSuccess(resp: ArrayList<FindBean>?, msg: String?) {
                    // Both branches run the same steps, so msg only chooses which copy runs.
                    if (msg.isNullOrBlank()) {
                        val rsp = resp ?: return
                        // A null or empty response leaves the lists and the title unchanged.
                        if (rsp.size > 0) {
                            mList.clear()
                            mList.addAll(rsp)
                            // Selects the first group, matching the starting value of index.
                            mList[0].isCheck = 1
                            adapter.notifyDataSetChanged()

                            list.clear()
                            list.addAll(mList[0].child)
                            adapter2.notifyDataSetChanged()
                            var i=0
                            for (mm in mList[0].child){
                                if (mm.checked){
                                    i++
                                }
                            }
                            // The label switches only when every child of the first group is
                            // checked; an empty first group gives 0 == 0 and counts as all
                            // checked. Otherwise isAll keeps its earlier value.
                            if (i==mList[0].child.size){
                                vb.tvQx.text="取消全选"
                                isAll=1
                            }

                            // Checked children from every group are appended to listId, so the
                            // count covers groups not yet opened.
                            for (m in mList){
                                for (n in m.child){
                                    if (n.checked){
                                        listId.add(n.cateId)
                                    }
                                }
                            }
                            // The count appears only when at least one child is ticked; otherwise
                            // the plain title is shown.
                            if (listId.size>0){
                                setTitle2(listId.size.toString())
                                setTitle("事件池配置 · ")
                            }else{
                                setTitle("事件池配置")
                            }
                        }
                    } else {
                        val rsp = resp ?: return
                        if (rsp.size > 0) {
                            mList.clear()
                            mList.addAll(rsp)
                            mList[0].isCheck = 1
                            adapter.notifyDataSetChanged()

                            list.clear()
                            list.addAll(mList[0].child)
                            adapter2.notifyDataSetChanged()
                            var i=0
                            for (mm in mList[0].child){
                                if (mm.checked){
                                    i++
                                }
                            }
                            if (i==mList[0].child.size){
                                vb.tvQx.text="取消全选"
                                isAll=1
                            }

                            for (m in mList){
                                for (n in m.child){
                                    if (n.checked){
                                        listId.add(n.cateId)
                                    }
                                }
                            }
                            if (listId.size>0){
                                setTitle2(listId.size.toString())
                                setTitle("事件池配置 · ")
                            }else{
                                setTitle("事件池配置")
                            }
                        }
                    }
                }

                // Beyond the base handling nothing is done, so the lists stay empty after a failed
                // load.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {

                    }
                }
            })
    }
}
