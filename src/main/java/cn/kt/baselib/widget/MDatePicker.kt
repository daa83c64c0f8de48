/*
 * Extends the platform date picker so its date can be read and written as a zero-padded
 * year-month-day string and its spinner columns can be restyled. Each constructor calls
 * findNumberPicker, which collects the NumberPicker columns into mPickers. The margin, divider and
 * text-size setters then loop over that list, reaching private NumberPicker fields by reflection
 * where they use no public setter.
 */
package cn.kt.baselib.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.lang.reflect.Field
import java.util.Calendar

/**
 * 自定义的日期选择器控件
 */
class MDatePicker : DatePicker {

    /**
     * Filled in column order by findNumberPicker. It is assigned a list before any check, so after
     * construction it is non-null but may be empty.
     */
    private var mPickers: MutableList<NumberPicker>? = null

    constructor(context: Context) : super(context) {
        findNumberPicker()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        findNumberPicker()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        findNumberPicker()
    }

    private fun findNumberPicker() {
        mPickers = ArrayList()
        // Expects the first child to be a LinearLayout whose own first child holds only
        // NumberPickers. If the root is anything else the list stays empty and every styling
        // setter does nothing; a non-matching inner child makes the casts throw
        // ClassCastException.
        val root = getChildAt(0)
        if (root is LinearLayout) {
            // Makes the root fill the picker, so the weighted columns from setPickerMargin have
            // room to spread.
            root.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
            root.requestLayout()
            val numberPickers = root.getChildAt(0) as LinearLayout
            val count = numberPickers.childCount
            for (i in 0 until count) {
                val child = numberPickers.getChildAt(i) as NumberPicker
                mPickers!!.add(i, child)
            }
        }
    }

    /**
     * Pads to at least two digits, e.g. 7 becomes "07"; wider values such as years keep all their
     * digits.
     */
    private fun format2Digits(value: Int): String {
        return String.format("%02d", value)
    }

    /**
     * The picker's month is zero-based, hence the +1: month 0 with day 5 ends in "-01-05".
     */
    fun getDate(): String {
        return (format2Digits(year) + "-" + format2Digits(month + 1) + "-"
                + format2Digits(dayOfMonth))
    }

    /**
     * Accepts the format getDate produces. Splitting on "-" and dropping empty pieces must leave
     * exactly three parts; otherwise, or on empty input, the picker resets to the current date. A
     * non-numeric part makes toInt throw NumberFormatException.
     */
    fun setDate(strDate: String) {
        if (!TextUtils.isEmpty(strDate)) {
            val date_arr = strDate.split("-".toRegex()).filter { it.isNotEmpty() }.toTypedArray()
            if (date_arr.size == 3) {
                // The text month is one-based, so it is lowered by one for updateDate.
                updateDate(
                    date_arr[0].toInt(),
                    date_arr[1].toInt() - 1,
                    date_arr[2].toInt()
                )
                return
            }
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH]
        val mYear = calendar[Calendar.YEAR]
        updateDate(mYear, month, day)
    }


    /**
     * On API 17 and up, the start/end margins, weight 1 and MATCH_PARENT width let the columns
     * share the row equally.
     */
    fun setPickerMargin(margin: Int) {
        for (p in mPickers!!) {

            val layoutParams = p.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(margin, 0, margin, 0)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.marginStart = margin
                layoutParams.marginEnd = margin
                layoutParams.weight = 1f
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            p.layoutParams = layoutParams
        }
    }

    /*设置  分割线 颜色*/
    fun setDividerColor(color: Int) {
        if (mPickers == null) {
            return
        }

        for (p in mPickers!!) {
            var pickerFields: Field
            try {
                // This is a private field, so if it is absent NoSuchFieldException is printed and
                // the loop moves on to the next column.
                pickerFields = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
                pickerFields.isAccessible = true

                val colorDrawable = ColorDrawable(color)
                pickerFields.set(p, colorDrawable)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }
    }

    /*设置 分割线 高度*/
    fun setDividerHeight(height: Int) {
        if (mPickers == null) {
            return
        }

        for (p in mPickers!!) {
            var pickerFields: Field
            try {
                pickerFields = NumberPicker::class.java.getDeclaredField("mSelectionDividerHeight")
                pickerFields.isAccessible = true

                // The value is stored as given, with no unit conversion.
                pickerFields.set(p, height)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }
    }

    /*设置字体大小*/
    fun setTextSize(size: Float) {
        if (mPickers == null) {
            return
        }

        for (p in mPickers!!) {
            // The public setter on Q and later takes pixels. The size is truncated before scaling,
            // e.g. 15.7 at density 2.0 gives 15 × 2 = 30 px.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                p.setTextSize((size.toInt() * resources.displayMetrics.density).toInt().toFloat())
            } else {
                _setTextSize(p, size)
            }

        }
    }

    /*设置 wheel 的文字大小*/
    private fun _setTextSize(numberPicker: NumberPicker, size: Float) {
        try {
            // Looks the framework's view id up by name at runtime; the null and type check below
            // covers a missing view.
            val idEditText = resources.getIdentifier("numberpicker_input", "id", "android")
            val v = numberPicker.findViewById<View>(idEditText)
            if (v != null && v is EditText) {
                v.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            }

            val paintFields = NumberPicker::class.java.getDeclaredField("mSelectorWheelPaint")
            paintFields.isAccessible = true

            if (paintFields.get(numberPicker) is Paint) {
                val mSelectorWheelPaint = paintFields.get(numberPicker) as Paint
                mSelectorWheelPaint.textSize = (size.toInt() * resources.displayMetrics.density).toInt().toFloat()
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }
}
