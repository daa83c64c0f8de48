/*
 * Walks the static fields of every nested class of the three R classes by reflection. Each id must
 * resolve, in the running app's resources, to the type named by its nested class and to the entry
 * named by its field. Styleable arrays are checked only to hold attr ids. A count of the checked
 * fields guards against the loops finding nothing.
 */
package com.alribex.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * The three committed R classes share one resource table: each id they hold must name, in the
 * built table, the resource of the same type and name.
 */
@RunWith(RobolectricTestRunner::class)
class ResourceTableTest {

    @Test
    fun everyCommittedIdNamesItsResource() {
        val res = RuntimeEnvironment.getApplication().resources
        var checked = 0
        for (r in listOf(com.alribex.android.R::class.java, cn.kt.baselib.R::class.java, com.example.qrcode.R::class.java)) {
            for (type in r.declaredClasses) {
                for (field in type.declaredFields.filter { Modifier.isStatic(it.modifiers) }) {
                    field.isAccessible = true
                    // In styleable, the int fields are indices into the arrays, not resource ids.
                    // So only the arrays are checked, and continue skips the id checks below.
                    if (type.simpleName == "styleable") {
                        if (field.type == IntArray::class.java) {
                            for (attr in field.get(null) as IntArray) {
                                assertEquals("${r.name} styleable ${field.name}", "attr", res.getResourceTypeName(attr))
                            }
                        }
                        continue
                    }
                    val id = field.getInt(null)
                    val where = "${r.name}.${type.simpleName}.${field.name}"
                    assertEquals(where, type.simpleName, res.getResourceTypeName(id))
                    // Entry names may contain dots, which R field names turn into underscores. For
                    // example, an entry "Theme.App" matches the field Theme_App.
                    assertEquals(where, field.name, res.getResourceEntryName(id).replace('.', '_'))
                    checked++
                }
            }
        }
        // An empty or wrong class path would otherwise pass with nothing checked.
        assertTrue(checked > 1000)
    }
}
