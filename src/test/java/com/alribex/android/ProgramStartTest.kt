/*
 * Starts the app as the launcher would, then checks that the resolved launcher activity is
 * MainActivity and that its bottom bar shows five tabs in a fixed order. Finally it renders the
 * window into a PNG. StandIn keeps the launched controllers, and the @After method destroys them
 * so that no screen outlives the test.
 */
package com.alribex.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alribex.android.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start as a device runs it: App.onCreate, then the activity that the manifest's
 * launcher intent names, with the stand-in server started and the app pointed at it. The README's
 * start command runs this class; it leaves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProgramStartTest {

    /**
     * The screens opened through StandIn.launch are closed here, even when an assertion failed.
     */
    @After
    fun close() = StandIn.closeAll()

    @Test
    fun launcherIntentStartsMainActivityWithTheTabBar() {
        // Reading StandIn.server starts it lazily and sets api.base.url. It therefore has to
        // happen before the activity is launched.
        println("stand-in server at " + StandIn.server.url())
        // Only printed. When the sim.number property is unset, this shows "none".
        println("the SIM's number, as the carrier's one-tap sign-in reads it: " + System.getProperty("sim.number", "none"))
        val context = RuntimeEnvironment.getApplication()
        assertTrue(context is App)
        assertNotNull(App.instance)

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single() fails the test unless exactly one activity answers the launcher intent.
        val info = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<AppCompatActivity>
        assertEquals(MainActivity::class.java, cls)

        // setClassName makes the launcher intent explicit, so the activity receives the same
        // intent the package manager resolved.
        val activity = StandIn.launch(cls, launcher.setClassName(context, info.name))
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(View.VISIBLE, tabs.visibility)
        // The comparison is on lists, so both the tab ids and their order must match.
        assertEquals(listOf(R.id.calender, R.id.tool, R.id.find, R.id.attention, R.id.mine), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId })

        screenshot(activity.window.decorView, File("target/screen.png"))
    }

    private fun screenshot(view: View, file: File) {
        // This uses the decor view's laid-out size. At the configured 360x640 dp and xhdpi (2x), a
        // full-screen window would be 720 by 1280 px.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target/ when it is
        // missing. PNG is lossless, so the quality value of 100 does not change the output.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
