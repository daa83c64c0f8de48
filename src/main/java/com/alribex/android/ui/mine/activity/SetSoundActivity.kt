/*
 * Lists the rings passed in by RemindSettingActivity and lets the user tap one to hear it and
 * choose it. Each tap marks only that ring, plays its raw resource through one shared MediaPlayer,
 * and sets result code 1002 with the ring's matchSoundName. The last tap before leaving is
 * therefore the one returned. The player is paused in onPause and released in onDestroy.
 */
package com.alribex.android.ui.mine.activity

import android.media.MediaPlayer
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.activity.TitleActivity
import com.alribex.android.bean.TipSound
import com.alribex.android.databinding.ActivitySetSoundBinding
import com.alribex.android.ui.mine.adapter.SoundAdapter
import com.tencent.mmkv.MMKV
import android.content.Intent

class SetSoundActivity : TitleActivity<ActivitySetSoundBinding>() {
    private val soundList : MutableList<TipSound> = mutableListOf()
    /**
     * The adapter is built on this same list, so filling and re-marking it in place and then
     * calling notifyDataSetChanged is enough to redraw.
     */
    private val adapter = SoundAdapter(soundList)
    private  val  mediaPlayer:MediaPlayer= MediaPlayer()
    override fun viewBinding(): ActivitySetSoundBinding {
        return ActivitySetSoundBinding.inflate(layoutInflater, rootLayout,true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("提醒设置")



        val list: java.util.ArrayList<TipSound>? = intent.getParcelableArrayListExtra("sound_list")
        if(list!=null){
            soundList.addAll(list)
        }

        vb.soundRecycle.layoutManager = LinearLayoutManager(this)
        vb.soundRecycle.adapter= adapter
        adapter.setOnItemClickListener{_,view, position ->

            for (tipSound in soundList){
                tipSound.checkState=false
            }
            // reset puts the player back in its idle state. setDataSource needs that state after
            // an earlier ring has been prepared or played.
            mediaPlayer.reset()
            soundList[position].checkState=true
            var resourceFd = resources?.openRawResourceFd(soundList[position].soundLocalPath)
            mediaPlayer.setDataSource(
                resourceFd!!.getFileDescriptor(),
                resourceFd!!.getStartOffset(),
                resourceFd!!.getLength()
            );
            resourceFd.close()
            // prepare is synchronous, so start can follow at once.
            mediaPlayer.prepare();
            mediaPlayer.start();
            var intent =Intent()
            intent.putExtra("set_ring", soundList[position].matchSoundName)

            // A raw resource id is stored here, while the returned intent carries the ring's name.
            MMKV.defaultMMKV().encode("set_ring", soundList[position].soundLocalPath)
            setResult(1002,intent)
            adapter.notifyDataSetChanged()
        }

    }

    override fun onPause() {
        super.onPause()

        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }
}
