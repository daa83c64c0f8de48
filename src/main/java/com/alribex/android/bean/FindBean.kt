/*
 * Titled list of Child entries, with selection state kept in the mutable isCheck and checked
 * fields.
 */
package com.alribex.android.bean

data class FindBean(
    val child: List<Child>,
    var isCheck: Int = 0,
    val title: String
) {
    /**
     * demo defaults to null when omitted.
     */
    data class Child(
        val cateId: String,
        var checked: Boolean,
        val position: Int,
        val title: String,
        val demo: ArrayList<DemoBean>? = null
    )
}
