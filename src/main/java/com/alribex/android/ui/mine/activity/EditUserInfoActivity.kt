/*
 * Shows and edits the user's profile. The screen fetches the profile from user/userInfo into mUser
 * and fills the views. Each edit, made through a picker, a dialog or a result screen, writes into
 * mUser and calls updateUserInfo. That method posts the whole map to user/saveUserInfo, first
 * uploading a newly picked avatar when mPath holds one. The changes counter links loads and saves:
 * every save bumps it, a load answered after a newer save is dropped, and only the latest save's
 * answer triggers a reload.
 */
package com.alribex.android.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import cn.kt.baselib.R
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.GlideEngine
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.parserTime
import cn.kt.baselib.utils.toTime
import cn.kt.baselib.utils.visible

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.alribex.android.bean.Resp
import com.alribex.android.bean.UserInfo
import com.alribex.android.databinding.ActivityEditUserInfoBinding
import com.alribex.android.dialog.SelectCityDialog
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.mine.dialog.SelectGenderDialog
import com.alribex.android.util.Const
import com.alribex.android.util.Event
import com.alribex.android.util.toMultipartList

import io.reactivex.rxjava3.core.Flowable

import java.io.File
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditUserInfoActivity : TitleActivity<ActivityEditUserInfoBinding>() {
    var dialog1: SelectGenderDialog? = null

    var mUser: UserInfo? = null

    /**
     * Local path of an avatar that has been picked but not yet uploaded; empty means none is
     * pending. It stays set after a failed upload, or while mUser is null, so the next save tries
     * the upload again.
     */
    var mPath: String = ""

    /** Changes made on this screen so far; a reload sent before the latest one is older than it. */
    private var changes = 0

    override fun viewBinding(): ActivityEditUserInfoBinding {
        // Passing true attaches the inflated layout straight into rootLayout.
        return ActivityEditUserInfoBinding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onEvent can run for the whole life of
        // the screen, including while it is stopped.
        EventBus.getDefault().register(this)
        setTitle("添加或编辑")
        vb.tvPhoneNumber.setOnClickListener {
            startActivity(Intent(this, ChangePhoneActivity::class.java))
        }
        vb.ivAvatar.setOnClickListener {
            EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setPuzzleMenu(false)
                .setOriginalMenu(false, false, "")
                .setCleanMenu(false)
                .setFileProviderAuthority(packageName + ".FileProvider")
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                        photos?.firstOrNull()?.let {
                            // Only the first picked photo counts; its path is stored before saving
                            // so updateUserInfo knows to upload it.
                            mPath = it.path ?: ""
                            updateUserInfo()
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }
        vb.llGb.setOnClickListener {
        }
        vb.etNick.setOnClickListener {
            startActivity(Intent(this, EditInfoActivity::class.java))
        }
        vb.etSign.setOnClickListener {
            startActivity(Intent(this, EditInfoActivity2::class.java))
        }
        vb.tvGender.setOnClickListener {
            // Picking the "取消" entry leaves everything unchanged; otherwise the index i is stored
            // as text in sex, the key Const.genderMap uses to show it again in loadData.
            SelectGenderDialog.show(supportFragmentManager) { i, s ->
                if (s != "取消") {
                    mUser?.sex = i.toString()
                    vb.tvGender.text = s
                    updateUserInfo()
                }
            }
        }
        vb.tvBirthday.setOnClickListener {
            // The picker opens on the stored yyyy-MM-dd birthday, parsed to milliseconds.
            val pvTime = (mUser?.birthday ?: "").parserTime("yyyy-MM-dd")
            val selectedDate = Calendar.getInstance()
            selectedDate.timeInMillis = pvTime

            // Only the year, month and day wheels are shown, bounded by startDate and the present;
            // the picked date is stored in the same yyyy-MM-dd form it was read from.
            TimePickerBuilder(this) { date, _ ->
                val time = date.time.toTime("yyyy-MM-dd")
                vb.tvBirthday.text = time
                mUser?.birthday = time
                updateUserInfo()
            }.isCyclic(false)
                .setDecorView(vb.rlC)
                .setItemVisibleCount(5)
                .setOutSideCancelable(true)
                .setTitleText("选择年月日")
                .setTitleColor(resources.getColor(R.color.color_a8abb3))
                .setTitleSize(14)
                .setCancelColor(resources.getColor(R.color.color_33))
                .setSubmitColor(resources.getColor(R.color.color_33))
                .setLineSpacingMultiplier(2f)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(false)
                .setDate(selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(startDate, Calendar.getInstance())
                .setLabel("年", "月", "日", "", "", "")
                .build()
                .show()
        }
        vb.tvHometown.setOnClickListener {
            // The two picked names are shown joined by "/" but stored joined by "_", and loadData
            // splits on "_" and rejoins with "/", so the stored form must keep that separator;
            // names A and B are stored as A_B and shown as A/B.
            SelectCityDialog.show(supportFragmentManager, mUser?.hometownCity) { c1, c2 ->
                vb.tvHometown.text = "${c1?.name}/${c2?.name}"
                mUser?.hometownCity = "${c1?.name}_${c2?.name}"
                updateUserInfo()
            }
        }
        vb.tvAddress.setOnClickListener {
            SelectCityDialog.show(supportFragmentManager, mUser?.currentCity) { c1, c2 ->
                vb.tvAddress.text = "${c1?.name}/${c2?.name}"
                mUser?.currentCity = "${c1?.name}_${c2?.name}"
                updateUserInfo()
            }
        }
        vb.tvHobby.setOnClickListener {
            // Request code 5 is the one onActivityResult checks; the current tags go out as the
            // "data" extra and come back the same way.
            startActivityForResult(Intent(this, ChooseHobbyActivity::class.java).putExtra("data", mUser?.tags ?: ""), 5)
        }

        vb.tvSave.setOnClickListener {

        }
        showDialog()
        loadData()
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches each time the screen returns from being stopped, such as after the screens
        // opened from tvPhoneNumber, etNick and etSign, which hand back no result here.
        loadData()
    }

    private fun loadData() {
        // Snapshot of changes at send time. Trace: a load goes out with 0, a hobby result saves
        // and makes changes 1, and the load then answers with 0 ≠ 1 and is dropped; the save
        // answers with saving 1 equal to changes, so a fresh load goes out with 1.
        val sent = changes
        Api.get().post("user/userInfo")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<UserInfo>(this@EditUserInfoActivity, null) {
                override fun onSuccess(resp: UserInfo?, msg: String?) {
                    // The reload sent on return (onRestart) goes out before the change that the
                    // returning screen's result makes (onActivityResult): it would show, and the
                    // next save would send, the profile from before that change.
                    if (sent != changes) return
                    mUser = resp
                    // mUser is assigned even when the response is null, which leaves later edits
                    // with nothing to write into and makes updateUserInfo return early.
                    if (resp == null) return
                    vb.ivAvatar.setImageURI(resp.avatar)
                    vb.etNick.setText(resp.nick)
                    vb.etSign.setText(resp.signature)
                    vb.tvGender.text = Const.genderMap[resp.sex] ?: ""
                    vb.tvBirthday.text = resp.birthday
                    vb.tvHometown.text = mUser?.hometownCity?.split("_")?.joinToString("/")
                    vb.tvAddress.text = mUser?.currentCity?.split("_")?.joinToString("/")
                    vb.tvHobby.text = resp.tags
                    vb.tvPhoneNumber.text = resp.tel ?: ""
                }

                override fun showToast(): Boolean = true
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with RESULT_OK and code 5 replaces tags with the returned "data" extra and
        // saves at once.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5 && data != null) {
                data.getStringExtra("data").let {
                    mUser?.tags = it
                    vb.tvHobby.text = it
                    updateUserInfo()
                }
            }
        }
    }

    private val startDate: Calendar by lazy {
        Calendar.getInstance().apply {
            // Lower bound of the birthday picker: the 1970 epoch instant moved back 100 years,
            // about the start of 1870 in local time. Being lazy, it is built on first use.
            timeInMillis = 0L
            add(Calendar.YEAR, -100)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: Event) {
        // Only code 1119 is handled; it shows tvTs for 2000 ms, just as a successful save does.
        if (messageEvent.code == 1119) {
            vb.tvTs.visible()
            object : CountDownTimer(2000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    vb.tvTs.gone()
                }
            }.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    private fun updateUserInfo() {
        // Nothing is saved before the profile has loaded, since the whole of mUser is sent; edits
        // made before then only change the views.
        if (mUser == null) return
        // Numbers this save; bumping the counter also makes any load still in flight stale.
        val saving = ++changes
        showDialog()
        val flo = if (mPath.isNotEmpty()) {
            val f = File(mPath)
            Api.get().uploadFile("common/avatarUpload", f.toMultipartList("avatar"))
                .defaultScheduler().flatMap {
                    // The upload answer is read raw and parsed here as Resp<String>, whose data
                    // becomes the avatar value saved with the profile.
                    val resp = Gson().fromJson<Resp<String>>(it.charStream(), object : TypeToken<Resp<String>>() {}.type)
                    if (resp.isSuccess) {
                        // Uploaded once: later changes save the profile without uploading again.
                        mPath = ""
                        mUser?.avatar = resp.data
                        vb.ivAvatar.setImageURI(resp.data)
                        Api.get().post("user/saveUserInfo", mUser!!.toMap()).defaultScheduler()
                    } else {
                        // A failed upload ends the chain before the profile save, with resp.msg as
                        // its error, and leaves mPath set.
                        Flowable.error(Throwable(resp.msg))
                    }
                }
        } else {
            // No avatar is pending, so only the profile map is posted.
            Api.get().post("user/saveUserInfo", mUser!!.toMap())
        }
        flo.defaultScheduler()
            .subscribe(object : RespSubscriber<JsonElement>(this@EditUserInfoActivity, null) {
                override fun onSuccess(resp: JsonElement?, msg: String?) {
                    // The screen shows the profile as the server has it once the latest save has
                    // answered; after an earlier one, a later save is still on its way.
                    if (saving == changes) loadData()
                    // tvTs shows after every successful save, latest or not; the timer's 1000 ms
                    // ticks do nothing, and onFinish hides it after 2000 ms.
                    vb.tvTs.visible()
                    object : CountDownTimer(2000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {

                        }

                        override fun onFinish() {
                            vb.tvTs.gone()
                        }
                    }.start()
                }

                override fun showToast(): Boolean = true
            })
    }
}
