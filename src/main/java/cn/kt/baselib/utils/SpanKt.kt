/*
 * Builds styled text where each style covers the whole text given to SpanBuilder; the extension
 * functions either wrap a string or append a styled piece to one.
 */
package cn.kt.baselib.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 整段文字的样式：颜色、字号（sp）、加粗，可链式调用
 */
class SpanBuilder(text: CharSequence) : SpannableStringBuilder(text) {
    /**
     * The length at construction, so text appended to the builder later lies outside every span.
     */
    private val end = text.length

    fun color(color: Int): SpanBuilder = span(ForegroundColorSpan(color))

    fun color(context: Context, @ColorRes id: Int): SpanBuilder = color(ContextCompat.getColor(context, id))

    /**
     * Converts sp with the system display metrics: 14 sp at a scaled density of 3 gives a 42-pixel
     * size.
     */
    fun size(sp: Int): SpanBuilder = span(AbsoluteSizeSpan(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics).toInt()))

    fun style(style: Int = Typeface.BOLD): SpanBuilder = span(StyleSpan(style))

    private fun span(what: Any): SpanBuilder {
        // EXCLUSIVE_EXCLUSIVE means text inserted at either end does not take the style; an empty
        // text gives zero-length spans.
        setSpan(what, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}

/**
 * 在字符串后接一段带样式的文字
 */
fun String.appendSpan(text: String, block: (SpanBuilder) -> Unit): CharSequence =
    SpannableStringBuilder(this).append(SpanBuilder(text).also(block))

/**
 * 整段文字加样式
 */
fun String?.toSpannable(block: (SpanBuilder) -> Unit): SpanBuilder = SpanBuilder(this ?: "").also(block)
