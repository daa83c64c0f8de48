/*
 * Runs a minute-based countdown timer screen with quick-pick durations, an end-of-round sound and
 * a notification. Starting posts one message to each of two Handlers: mHandler ticks once a second
 * to show mm:ss, and mHandler2 ticks every 100 ms to drive the progress bar and, on reaching zero,
 * ends the round. Pause removes both pending messages, and resume restarts them from the saved
 * second count. The selected duration lives in mr and the quick-pick values in presetMinutes, both
 * read from MMKV in initData; presetMinutes is written back as a comma list when the view is
 * destroyed. isKaishi and isshow are flags shared by the click handlers, the Handlers and the
 * popup callback.
 */
package com.alribex.android.ui.tool

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.lxj.xpopup.XPopup
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.databinding.FragmentTimeZoneCalculation2Binding
import com.alribex.android.ui.attention.adapter.TimeListAdapter
import com.tencent.mmkv.MMKV

class TimeZoneCalculationFragment2: AppFragment<FragmentTimeZoneCalculation2Binding>() {

    /**
     * Becomes 1 when Start is tapped and goes back to 0 in resetTimer or saveAndStop. It stays 1
     * while paused, so ivButton1 acts as the pause button and taps on the time text open the
     * running popup instead of the pickers.
     */
    var isKaishi = 0

    /**
     * Assigned only in the two places that also set isshow to 1, so every dismiss() call is
     * guarded by isshow == 1; reading this lateinit before the first popup would throw.
     */
    lateinit var dialog: TimeDialog3
    /**
     * 1 while the TimeDialog3 popup is open; only the callback passed to TimeDialog3 sets it back
     * to 0.
     */
    var isshow = 0

    /**
     * Remaining whole seconds, taken from mHandler's message and then decremented. After a pause
     * it equals the value carried by the removed pending message, which resume passes to
     * startMyTime.
     */
    var second:Long = 0
    /**
     * Remaining tenths of a second for mHandler2, counted down in the same way.
     */
    var second2:Long = 0

    // 每秒倒计时一次，更新时间文字
    private val mHandler: Handler = object : Handler() {
        // Each message carries the seconds left to display; the handler shows that value,
        // decrements it and reposts the decremented value after 1000 ms. A 25-minute run therefore
        // shows 25:00 first and 00:01 last, and the message carrying 0 arrives one second later
        // and calls resetTimer. resetTimer clears only this handler, leaving mHandler2 to end the
        // round.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            second = msg.obj as Long
            if(second==0.toLong()){
                resetTimer()
            }else{
                // Minutes and seconds are padded to two digits by the when blocks; values of 10 or
                // more print as they are. For example, 1499 s gives i = 24 and i1 = 59, shown as
                // 24:59.
                val i = (second / 60).toInt()
                var fz2="";
                when(i){
                    0->{fz2="00";}
                    1->{fz2="01";}
                    2->{fz2="02";}
                    3->{fz2="03";}
                    4->{fz2="04";}
                    5->{fz2="05";}
                    6->{fz2="06";}
                    7->{fz2="07";}
                    8->{fz2="08";}
                    9->{fz2="09";}
                    else->{fz2=i.toString();}
                }
                val i1 = (second % 60).toInt()
                var miao2="";
                when(i1){
                    0->{miao2="00";}
                    1->{miao2="01";}
                    2->{miao2="02";}
                    3->{miao2="03";}
                    4->{miao2="04";}
                    5->{miao2="05";}
                    6->{miao2="06";}
                    7->{miao2="07";}
                    8->{miao2="08";}
                    9->{miao2="09";}
                    else->{miao2=i1.toString();}
                }
                // Both texts get the time, so tvTime124 keeps the last value on screen when a
                // pause replaces tvTime123 with 已暂停.
                activity?.runOnUiThread {
                    vb.tvTime123.text = "${fz2}:${miao2}"
                    vb.tvTime124.text = "${fz2}:${miao2}"
                    if(isshow==1){
                        dialog.setText("${fz2}:${miao2}")
                    }
                }
                second--

                val i2 = mr.toInt() * 600 - second.toInt() * 10
                // The progress value is elapsed time in tenths of a second, matching max = mr *
                // 600. With mr = 25 and second now 1499, this gives 15000 - 14990 = 10.
                vb.myProgress.progress = i2
                val message = obtainMessage()
                message.obj = second
                sendMessageDelayed(message, 1000)
            }
        }
    }

    // 每100毫秒更新一次进度条
    private val mHandler2: Handler = object : Handler() {
        // Works like mHandler but in tenths of a second, reposting every 100 ms. Progress is mr *
        // 600 - second2, so mr = 25 and second2 = 14999 gives 1. The message carrying 0 calls
        // finishRound, which is where the sound or notification comes from.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            second2 = msg.obj as Long
            if(second2==0.toLong()){
                finishRound()
            }else{
                second2--
                val i2 = mr.toInt() * 600 - second2.toInt()
                vb.myProgress.progress = i2
                val message = obtainMessage()
                message.obj = second2
                sendMessageDelayed(message, 100)
            }
        }
    }
    /**
     * Selected duration in whole minutes, held as a string; every use calls toInt or toLong on it,
     * so it must stay numeric.
     */
    var mr = ""
    /**
     * Raw comma-separated quick-pick list read from MMKV, or the marker -1 for an empty list.
     */
    var mrAll = ""
    /**
     * Quick-pick durations in minutes, kept in ascending numeric order by the add and edit
     * dialogs.
     */
    var presetMinutes = arrayListOf<String>()
    /**
     * Backing list for the grid adapter: presetMinutes followed by a -1 entry, which the grid
     * click handler treats as the add tile.
     */
    var presetTiles = arrayListOf<String>()
    /**
     * One player is reused for every end-of-round sound; finishRound resets it before each use and
     * onDestroy releases it.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTimeZoneCalculation2Binding =
        FragmentTimeZoneCalculation2Binding.inflate(inflater,container,false)


    companion object {
        fun newInstence(): TimeZoneCalculationFragment2 = TimeZoneCalculationFragment2()
    }

    /**
     * Wheel entries 1 to 180 are filled in initData, so entry i holds i + 1 minutes and the
     * dialogs map a minute value m to index m - 1.
     */
    var list12 = arrayListOf<String>()
    /**
     * Long-press picker for a one-off duration. It starts at mr's position, and on confirm it
     * stores the chosen entry in mr and writes it to tvTime123 only. It touches neither
     * presetMinutes nor tvTime124.
     */
    fun getDialogDate(){
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.item_customts6, null)
        val sure = inflate.findViewById<TextView>(R.id.tv_yes)
        val cancle = inflate.findViewById<TextView>(R.id.tv_no)
        val wheelPickers = inflate.findViewById<WheelView>(R.id.tv_title)

        wheelPickers.setAdapter(ArrayWheelAdapter(list12))

        wheelPickers.setCyclic(false)
        wheelPickers.setTextSize(40F)
        // index changes only through the selection listener, so confirming without scrolling keeps
        // the initial position. For example, mr = 25 gives index 24, whose entry is 25.
        var index = mr.toInt()-1
        wheelPickers.setCurrentItem(index)
        wheelPickers.setItemsVisibleCount(3)
        wheelPickers.setOnItemSelectedListener(OnItemSelectedListener { index = it })

        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setView(inflate)
        sure.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            mr = list12.get(index)
            vb.tvTime123.text = "${mr}:00"
        })
        cancle.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })

        dialog.show()
    }

    /**
     * Adds a new quick-pick value; the wheel opens on index 4, which is 5 minutes.
     */
    fun getDialogDate4(){
        var index =  4
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.item_customts6, null)
        val sure = inflate.findViewById<TextView>(R.id.tv_yes)
        val cancle = inflate.findViewById<TextView>(R.id.tv_no)
        val wheelPickers = inflate.findViewById<WheelView>(R.id.tv_title)

        wheelPickers.setAdapter(ArrayWheelAdapter(list12))

        wheelPickers.setCyclic(false)
        wheelPickers.setTextSize(40F)

        wheelPickers.setCurrentItem(4)
        wheelPickers.setItemsVisibleCount(3)
        cancle.text = "取消"
        wheelPickers.setOnItemSelectedListener(OnItemSelectedListener { index = it })
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setView(inflate)
        sure.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // A value already in the list shows a toast and returns before dismiss, leaving
                // the dialog open so another value can be chosen.
                val s = list12.get(index)
                for(in_l in presetMinutes){
                    if(in_l==s){
                        activity?.applicationContext?.let {
                            Toast.makeText(it,"你已经设置过这个常用时间了", Toast.LENGTH_SHORT).show()
                        }
                        return
                    }
                }
                dialog.dismiss()
                presetMinutes.add(s)
                // 按数值从小到大冒泡排序
                if(presetMinutes.size>1){
                    for (i in 0 until presetMinutes.size){
                        for(g in 0 until presetMinutes.size-i-1){
                            // Entries are strings, so the comparison goes through toInt; a plain
                            // string order would put 15 before 5.
                            if(presetMinutes[g].toInt()>presetMinutes[g+1].toInt()){
                                val tem = presetMinutes[g+1]
                                presetMinutes[g+1] = presetMinutes[g]
                                presetMinutes[g] = tem
                            }
                        }
                    }
                }
                // presetTiles is rebuilt from the sorted list with the add tile last, and the
                // adapter created in getDialogDate2 is told to redraw. adapter222 is null if that
                // grid was never opened.
                presetTiles.clear()
                presetTiles.addAll(presetMinutes)
                presetTiles.add("-1")
                adapter222?.notifyDataSetChanged()
            }
        })
        cancle.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Edits or removes the quick-pick value mr2 at position; this dialog is reached by
     * long-pressing a tile that is not the add tile.
     */
    fun getDialogDate3(mr2:String,position:Int){
        var index =mr2.toInt()-1
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.item_customts6, null)
        val sure = inflate.findViewById<TextView>(R.id.tv_yes)
        val cancle = inflate.findViewById<TextView>(R.id.tv_no)
        val wheelPickers = inflate.findViewById<WheelView>(R.id.tv_title)

        wheelPickers.setAdapter(ArrayWheelAdapter(list12))

        wheelPickers.setCyclic(false)
        wheelPickers.setTextSize(40F)

        wheelPickers.setCurrentItem(mr2.toInt()-1)
        wheelPickers.setItemsVisibleCount(3)
        cancle.text = "移除"
        wheelPickers.setOnItemSelectedListener(OnItemSelectedListener { index = it })
        val dialog2 = AlertDialog.Builder(requireContext()).create()
        dialog2.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog2.setView(inflate)
        sure.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val s = list12.get(index)
                // The duplicate check includes mr2 itself, so confirming the unchanged value shows
                // the toast and leaves the dialog open.
                for(in_l in presetMinutes){
                    if(in_l==s){
                        activity?.applicationContext?.let {
                            Toast.makeText(it,"你已经设置过这个常用时间了", Toast.LENGTH_SHORT).show()
                        }
                        return
                    }
                }
                dialog2.dismiss()
                // position comes from presetTiles, which is presetMinutes plus the trailing "-1", so
                // for real entries it is the same index in presetMinutes.
                presetMinutes[position] = s
                // 按数值从小到大冒泡排序
                if(presetMinutes.size>1){
                    for (i in 0 until presetMinutes.size){
                        for(g in 0 until presetMinutes.size-i-1){
                            if(presetMinutes[g].toInt()>presetMinutes[g+1].toInt()){
                                val tem = presetMinutes[g+1]
                                presetMinutes[g+1] = presetMinutes[g]
                                presetMinutes[g] = tem
                            }
                        }
                    }
                }
                presetTiles.clear()
                presetTiles.addAll(presetMinutes)
                presetTiles.add("-1")
                adapter222?.notifyDataSetChanged()
            }
        })
        // The cancel button, relabelled 移除, removes the first entry equal to mr2 instead of just
        // closing the dialog.
        cancle.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dialog2.dismiss()
                presetMinutes.remove(mr2)
                presetTiles.clear()
                presetTiles.addAll(presetMinutes)
                presetTiles.add("-1")
                adapter222?.notifyDataSetChanged()
            }
        })
        dialog2.show()
    }
    /**
     * Opens the two-column quick-pick grid. Tapping a value makes it the current duration, tapping
     * the -1 tile opens the add dialog, and long-pressing a value opens the edit dialog.
     */
    fun getDialogDate2(){
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.item_customts7, null)
        val rvList = inflate.findViewById<RecyclerView>(R.id.rvList)
        presetTiles.clear()
        // When presetMinutes holds only -1, it is copied as it is, so the grid shows a single add
        // tile instead of two.
        if(presetMinutes.size==1&&presetMinutes.get(0)=="-1"){
            presetTiles.addAll(presetMinutes)
        }else{
            presetTiles.addAll(presetMinutes)
            presetTiles.add("-1")
        }
        rvList.layoutManager = GridLayoutManager(requireContext(),2)
        // A new adapter is created each time the grid opens; the add and edit dialogs refresh
        // whichever one is stored here.
        adapter222 = TimeListAdapter(presetTiles)
        rvList.adapter = adapter222

        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setView(inflate)
        adapter222?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                val mr2 = adapter.data.get(i) as String
                // The grid closes on any tap, including a tap on the add tile.
                dialog.dismiss()
                if(mr2=="-1"){
                    getDialogDate4()
                }else{
                    mr = mr2
                    vb.tvTime123.text = "${mr}:00"
                    vb.tvTime124.text = "${mr}:00"
                }
            }
        })
        adapter222?.setOnItemLongClickListener(object : OnItemLongClickListener{
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                val mr2 = adapter.data.get(position) as String
                if(mr2!="-1"){
                    getDialogDate3(mr2,position)
                }
                // Returning true consumes the long press, so no click follows on release.
                return true
            }
        })
        dialog.show()
    }
    var adapter222 : TimeListAdapter?=null

    /**
     * Fills the wheel values, sets every click handler and loads the stored duration and
     * quick-pick list. When nothing is stored yet, the MMKV defaults give 25 minutes and the list
     * 5, 15, 25, 40, 60.
     */
    override fun initData() {
        for(i in 0  until (3 * 60)){
            list12.add("${i+1}")
        }
        // While a round runs or is paused, a tap here opens TimeDialog3 with the current time
        // text. isshow stops a second popup from opening and lets mHandler push each new mm:ss
        // into the open one.
        vb.rlTop.setOnClickListener {
            if(isKaishi==1){
                if(isshow==0){
                    isshow = 1
                    dialog = (TimeDialog3(
                        requireContext(),
                        vb.tvTime123.text.toString(),object : (()->Unit){
                            override fun invoke() {
                                isshow = 0;
                            }
                        }
                    ))
                    XPopup.Builder(requireContext())
                        .moveUpToKeyboard(false)
                        .enableDrag(true)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show()
                }
            }
        }
        // Before start, a tap opens the quick-pick grid; after start, it opens the same popup as
        // rlTop.
        vb.tvTime123.setOnClickListener {
            if(isKaishi==0){
                getDialogDate2()
            }else{
                if(isshow==0){
                    isshow = 1
                    dialog = (TimeDialog3(
                        requireContext(),
                        vb.tvTime123.text.toString(),object : (()->Unit){
                            override fun invoke() {
                                isshow = 0;
                            }
                        }
                    ))
                    XPopup.Builder(requireContext())
                        .moveUpToKeyboard(false)
                        .enableDrag(true)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show()
                }
            }
        }
        vb.tvTime123.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                if(isKaishi==0){
                    getDialogDate()
                }
                // Returning false leaves the long press unconsumed, so the click listener above
                // can still run on release.
                return false
            }
        })
        mr = MMKV.defaultMMKV().decodeString("Time","25").toString()
        mrAll = MMKV.defaultMMKV().decodeString("TimeAll","5,15,25,40,60").toString()
        presetMinutes.clear()
        // "-1" is the stored marker for an empty quick-pick list (see saveAndStop), so nothing is
        // added.
        if(mrAll!="-1"){
            val split = mrAll.split(",")
            presetMinutes.addAll(split)
        }
        vb.tvTime123.text = "${mr}:00"
        vb.tvTime124.text = "${mr}:00"
        // Start and pause share this button, switched by isKaishi.
        vb.ivButton1.setOnClickListener {
            if(isKaishi==0){
                // 开始
                isKaishi = 1
                // max is the duration in tenths of a second, so 25 minutes gives 15000, while
                // startMyTime is passed seconds, here 1500.
                vb.myProgress.max = mr.toInt() * 600
                vb.ivButton1.setImageResource(R.mipmap.zt)
                startMyTime(mr.toLong() * 60)
            }else{
                // 暂停
                vb.tvTime124.visible()
                // tvTime124 stays visible with the frozen mm:ss while tvTime123 shows the paused
                // label; isKaishi stays 1.
                vb.tvTime123.text = "已暂停"
                vb.ivButton2.visible()
                vb.ivButton3.visible()
                vb.ivButton1.gone()
                stopMy()
            }
        }
        vb.ivButton2.setOnClickListener {
            //开始按钮
            vb.ivButton1.visible()
            vb.ivButton2.gone()
            vb.ivButton3.gone()
            // Resumes from the whole seconds left. mHandler2 restarts from second * 10, so any
            // fraction of a second it had already counted is dropped.
            startMyTime(second)
            vb.tvTime124.gone()
        }
        vb.ivButton3.setOnClickListener {
            //结束按钮
            resetTimer()
            cancelSecondTimer()
        }

    }

    /**
     * 开始倒计时
     */
    private fun startMyTime(mTotalTime:Long) {
        // Pending messages are cleared first so that a restart never leaves two message chains
        // counting in parallel. mHandler2 is given the same time in tenths.
        mHandler.removeCallbacksAndMessages(null)
        mHandler2.removeCallbacksAndMessages(null)
        val message = mHandler.obtainMessage()
        val message2 = mHandler2.obtainMessage()
        message.obj = mTotalTime
        message2.obj = mTotalTime * 10
        mHandler.sendMessage(message)
        mHandler2.sendMessage(message2)
    }

     /**
      * Pause removes the pending messages of both handlers, while second and second2 keep the
      * values those messages carried.
      */
     private fun stopMy(){
         mHandler.removeCallbacksAndMessages(null)
         mHandler2.removeCallbacksAndMessages(null)
    }

    /**
     * Saves presetMinutes as a comma list: [5, 15] builds ,5,15, and substring(1, length - 1)
     * keeps 5,15. An empty list is saved as -1, which initData reads back as empty. mr is not
     * written here. Both countdowns are then stopped.
     */
    fun saveAndStop(){
        if(presetMinutes.size>0){
            var ssss = ","
            for (i in presetMinutes ){
                ssss+=i+","
            }
            MMKV.defaultMMKV().encode("TimeAll",(ssss.substring(1,ssss.length-1)))
        }else{
            MMKV.defaultMMKV().encode("TimeAll","-1")
        }
        isKaishi = 0
        resetTimer()
        cancelSecondTimer()
    }
    /**
     * Returns the screen to the idle state showing mr:00 and stops only the one-second handler.
     * Callers that must also stop the progress handler call cancelSecondTimer after it.
     */
    private fun resetTimer(){
        mHandler.removeCallbacksAndMessages(null)
        this.isKaishi = 0
        vb.tvTime123.text = "${mr}:00"
        vb.ivButton1.visible()
        vb.ivButton1.setImageResource(R.mipmap.ks)
        vb.ivButton2.gone()
        vb.ivButton3.gone()
        second = 0
        vb.tvTime124.gone()
    }

    /**
     * Ends a round when mHandler2 reaches 0: it closes the popup and clears the progress. If the
     * app process is in the foreground, it plays the chosen ring and shows the end dialog;
     * otherwise it posts a notification.
     */
    private fun finishRound(){
        if (isshow == 1) {
            dialog.dismiss()
        }
        mHandler2.removeCallbacksAndMessages(null)
        second2 = 0
        vb.myProgress.progress = 0
        var activity = requireContext()
        if (isRunningForeground(activity)) {
            // The ring is a raw resource id stored under set_ring, with ring001 as the default.
            val accid = MMKV.defaultMMKV().decodeInt("set_ring", R.raw.ring001)
            val afd = resources.openRawResourceFd(accid)
            // 播放器可能已用过，重新设置数据源前先重置
            mediaPlayer.reset()
            mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            mediaPlayer.prepare()
            mediaPlayer.start()
            getDialogDate5()
        } else {
            tongZhi()
        }
    }

    /**
     * Leaving the view saves the quick-pick list and stops both countdowns, so a round does not
     * continue once the view is gone.
     */
    override fun onDestroyView() {
        saveAndStop()
        super.onDestroyView()
    }

    /**
     * Releases the shared player, after onDestroyView's saveAndStop has already stopped both
     * handlers.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    /**
     * Stops the 100 ms progress countdown and clears the bar without any sound; it is the silent
     * counterpart of finishRound.
     */
    private fun cancelSecondTimer() {
        if (isshow == 1) {
            dialog.dismiss()
        }
        mHandler2.removeCallbacksAndMessages(null)
        second2 = 0
        vb.myProgress.progress = 0
    }

    /**
     * Finds this app's process by comparing each running process name with the package name,
     * ignoring case. It returns true only when that process has IMPORTANCE_FOREGROUND, and a null
     * process list gives false.
     */
    private fun isRunningForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val infos =
            am.runningAppProcesses ?: return false
        val topActivityClassName: String = context.getApplicationInfo().packageName
        // 枚举进程
        for (ai in infos) {
            if (ai.processName.equals(topActivityClassName, true)) {
                if (ai.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * On Android O and later, registers the channel and returns its id; otherwise, or with a null
     * context, it returns an empty string.
     */
    private fun createNotificationChannel(contexts: Context?): String {
        var ids=""
        contexts?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ids = "channel_id"
                val channel = NotificationChannel(ids, "CHANEL_NAME", NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = "wqewerwe"
                val notificationManager = contexts.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
        return ids
    }
    /**
     * Posts the end-of-round notification on the channel above. The fixed id 1 makes a new
     * notification replace any that is still shown, and auto-cancel removes it when tapped.
     */
    private fun tongZhi() {
            // 创建一个通知渠道
            val channelId = createNotificationChannel(requireActivity())
            val builder = NotificationCompat.Builder(requireActivity(), channelId)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setAutoCancel(true)
            builder.setContentTitle("番茄时间结束了哦")
            builder.setContentText("赶快休息一下吧")
            // 设置通知时间，默认为系统发出通知的时间，通常不用设置
            builder.setWhen(System.currentTimeMillis())
            val notificationCompat = NotificationManagerCompat.from(requireActivity())
// 参数一：唯一的通知标识；参数二：通知消息。
            notificationCompat.notify(1, builder.build())

    }

    /**
     * End-of-round dialog shown together with the sound; both buttons only dismiss it, and neither
     * stops the playback.
     */
    fun getDialogDate5(){
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.item_customts55, null)
        val sure = inflate.findViewById<TextView>(R.id.tv_yes)
        val cancle = inflate.findViewById<TextView>(R.id.tv_no)


        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setView(inflate)

        sure.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        cancle.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
    }


}
