package com.alribex.android.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alribex.android.R
import com.alribex.android.StandIn
import com.alribex.android.StandIn.launch
import com.alribex.android.StandIn.next
import com.alribex.android.StandIn.waitFor
import com.alribex.android.bean.UserInfo
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.mine.activity.ChooseHobbyActivity
import com.alribex.android.ui.mine.activity.EditInfoActivity
import com.alribex.android.ui.mine.activity.EditInfoActivity2
import com.alribex.android.ui.mine.activity.EditUserInfoActivity
import com.alribex.android.ui.mine.activity.SystemMessagesActivity
import com.alribex.android.util.Const
import com.contrarywind.view.WheelView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** The mine tab, as a signed-in user reaches it from MainActivity; the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @After
    fun close() = StandIn.closeAll()

    @Test
    fun mineTabShowsTheUser_andTheWelcomeNoticeBadgeClearsOnceRead() {
        val mine = mineTab("13600010001")
        assertEquals("用户0001", mine.vb.tvNick.text.toString())
        waitFor("the unread badge") { mine.vb.tvIconNum.visibility == View.VISIBLE }

        val messages = open(mine, mine.vb.tvXx, SystemMessagesActivity::class.java)
        assertEquals(View.GONE, mine.vb.tvIconNum.visibility)
        val list = messages.vb.rvSystemNotification
        waitFor("the notice listed") { texts(list).any { it.startsWith("欢迎使用") } }

        assertEquals(0, call("user/notice/unreadNum").asJsonObject["system"].asInt)
    }

    @Test
    fun profileChangesAreSavedAndShownAgainAfterAReload() {
        val mine = mineTab("13600010002")
        var edit = open(mine, mine.vb.ivAvatar, EditUserInfoActivity::class.java)
        waitFor("the profile") { edit.mUser != null }

        edit.vb.etNick.performClick()
        val nick = next(edit, EditInfoActivity::class.java)
        waitFor("the nickname") { nick.mUser != null }
        nick.vb.etInfo.setText("")
        nick.findViewById<View>(R.id.tv_right).performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(nick.isFinishing)
        nick.vb.etInfo.setText("小 明")
        nick.findViewById<View>(R.id.tv_right).performClick()
        waitFor("the nickname saved") { nick.isFinishing }
        edit = profileAgain()

        edit.vb.etSign.performClick()
        val sign = next(edit, EditInfoActivity2::class.java)
        val loaded = EditInfoActivity2::class.java.getDeclaredField("mUser").apply { isAccessible = true }
        waitFor("the signature") { loaded.get(sign) != null }
        sign.vb.etInfo.setText("今天也要加油")
        sign.findViewById<View>(R.id.tv_right).performClick()
        waitFor("the signature saved") { sign.isFinishing }
        edit = profileAgain()

        edit.vb.tvGender.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val gender = edit.supportFragmentManager.fragments.filterIsInstance<com.alribex.android.ui.mine.dialog.SelectGenderDialog>().single()
        gender.requireView().findViewById<View>(R.id.tvMale).performClick()

        edit.vb.tvBirthday.performClick()
        val wheels = all(edit.vb.rlC).filterIsInstance<WheelView>()
        wheels[0].currentItem = wheels[0].currentItem - 30
        clickText(edit.vb.rlC, edit.getString(android.R.string.ok))
        val birthday = edit.vb.tvBirthday.text.toString()
        assertTrue(birthday, birthday.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))

        edit.vb.tvHobby.performClick()
        val hobbies = next(edit, ChooseHobbyActivity::class.java)
        waitFor("the hobby list") { hobbies.mList.isNotEmpty() }
        hobbies.mList[0].selected = true
        hobbies.mList[2].selected = true
        hobbies.vb.tvAction.performClick()
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(hobbies).resultIntent)
        assertEquals("阅读,摄影", edit.vb.tvHobby.text.toString())

        val png = File(edit.cacheDir, "me.png")
        FileOutputStream(png).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        edit.vb.ivAvatar.performClick()
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitFor("the avatar uploaded and saved") { reload().avatar?.startsWith("data:image/png;base64,") == true }

        edit = profileAgain()
        assertEquals("小明", edit.vb.etNick.text.toString())
        assertEquals("今天也要加油", edit.vb.etSign.text.toString())
        assertEquals("男", edit.vb.tvGender.text.toString())
        assertEquals(birthday, edit.vb.tvBirthday.text.toString())
        assertEquals("阅读,摄影", edit.vb.tvHobby.text.toString())
        assertTrue(edit.mUser!!.avatar!!.startsWith("data:image/png"))
    }

    /** The profile screen as it shows again on return (its onRestart reloads the profile). */
    private fun profileAgain() = launch(EditUserInfoActivity::class.java).also { edit ->
        waitFor("the profile reloaded") { edit.mUser != null }
    }

    companion object {
        /** Signs in, opens MainActivity and its mine tab, and waits for the user to show. */
        fun mineTab(phone: String): MineFragment {
            Const.saveUserInfo(Gson().fromJson(Gson().toJson(StandIn.server.signIn(phone)), UserInfo::class.java))
            val main = launch(MainActivity::class.java)
            main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mine
            var mine: MineFragment? = null
            waitFor("the mine tab showing the user") {
                mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
                mine?.vb?.tvNick?.text?.startsWith("用户") == true
            }
            return mine!!
        }

        /** Taps [view] on the mine tab and opens what it started. */
        fun <T : Activity> open(mine: MineFragment, view: View, cls: Class<T>): T {
            view.performClick()
            return next(mine.requireActivity(), cls)
        }

        /** The signed-in user as the server now has it. */
        fun reload(): UserInfo = Gson().fromJson(call("user/userInfo"), UserInfo::class.java) ?: UserInfo()

        /** Asks the server directly with [token]; the envelope's data, or its code when refused. */
        fun call(path: String, token: String? = Const.userInfo?.token): JsonElement {
            val json = OkHttpClient().newCall(
                Request.Builder().url(StandIn.server.url() + path).header("token", token ?: "")
                    .post(FormBody.Builder().build()).build()
            ).execute().body()!!.string()
            val envelope = JsonParser.parseString(json).asJsonObject
            return if (envelope["code"].asInt == 200) envelope["data"] else envelope["code"]
        }

        fun all(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

        fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

        fun clickText(root: View, text: String) =
            all(root).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
    }
}
