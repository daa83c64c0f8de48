package com.alribex.android

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alribex.android.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every ViewBinding class in the build inflates its layout with a themed activity's inflater: each
 * view the binding looks up is there, under its id and of its type.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    @After
    fun close() = StandIn.closeAll()

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = StandIn.launch(MainActivity::class.java)
        val failures = ArrayList<String>()
        val bindings = bindingClassNames()
        for (name in bindings) {
            val cls = Class.forName(name)
            val inflate = cls.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            try {
                inflate.invoke(null, activity.layoutInflater, FrameLayout(activity), false)
            } catch (e: InvocationTargetException) {
                failures += "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertTrue("${bindings.size} bindings found", bindings.size > 100)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** The compiled binding classes of the app's and the base library's databinding packages. */
    private fun bindingClassNames(): List<String> =
        listOf("com.alribex.android.databinding", "cn.kt.baselib.databinding").flatMap { pkg ->
            val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
            dir.list()!!.filter { it.endsWith("Binding.class") }.sorted().map { "$pkg.${it.removeSuffix(".class")}" }
        }
}
