/*
 * Turns an EditText into a row of numLength boxes. The text stays in the EditText, but onDraw
 * paints each character, dot or asterisk into its own box in place of the normal text. Attributes
 * read once in init fix the look. A length filter caps the input, and a text watcher reports every
 * change. When the text reaches numLength, the watcher hides the keyboard if autoCloseKeyBoard is
 * set and then reports completion.
 */
package cn.kt.baselib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import cn.kt.baselib.R

/**
 * 验证码/密码输入框：numLength 个格子，每格一位；输满时回调 onInputOver
 */
class PasswordInputEdt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface onInputOverListener {
        fun onInputOver(text: String?)

        fun onInputChange(text: String?)
    }

    private var listener: onInputOverListener? = null

    private val numLength: Int
    private val isPwd: Boolean
    private val pwdType: Int
    private val autoCloseKeyBoard: Boolean
    private val isLine: Boolean
    private val bgFill: Boolean
    private val bgRadius: Float
    private val circleRadius: Float
    private val widthSpace: Float
    private val rectStroke: Float
    private val rectNormalColor: Int
    private val rectChooseColor: Int
    private val bgColor: Int
    private val txtColor: Int

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val box = RectF()

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.PasswordInputEdt)
        // Defaults: 4 boxes, characters shown rather than masked, and the keyboard closed when
        // full; dimensions default to dp or sp values scaled by the display density.
        numLength = a.getInt(R.styleable.PasswordInputEdt_numLength, 4)
        isPwd = a.getBoolean(R.styleable.PasswordInputEdt_isPwd, false)
        // With isPwd, a pwdType of 0 draws a dot for each character and any other value draws an
        // asterisk.
        pwdType = a.getInt(R.styleable.PasswordInputEdt_pwdType, 0)
        autoCloseKeyBoard = a.getBoolean(R.styleable.PasswordInputEdt_autoCloseKeyBoard, true)
        isLine = a.getBoolean(R.styleable.PasswordInputEdt_isLine, false)
        bgFill = a.getBoolean(R.styleable.PasswordInputEdt_bgFill, false)
        bgRadius = a.getDimension(R.styleable.PasswordInputEdt_bgRadius, 4 * density)
        circleRadius = a.getDimension(R.styleable.PasswordInputEdt_circleRadius, 5 * density)
        widthSpace = a.getDimension(R.styleable.PasswordInputEdt_widthSpace, 12 * density)
        rectStroke = a.getDimension(R.styleable.PasswordInputEdt_rectStroke, 1 * density)
        rectNormalColor = a.getColor(R.styleable.PasswordInputEdt_rectNormalColor, Color.LTGRAY)
        rectChooseColor = a.getColor(R.styleable.PasswordInputEdt_rectChooseColor, Color.DKGRAY)
        bgColor = a.getColor(R.styleable.PasswordInputEdt_bgColor, Color.WHITE)
        txtColor = a.getColor(R.styleable.PasswordInputEdt_textColor, Color.BLACK)
        textPaint.textSize = a.getDimension(R.styleable.PasswordInputEdt_txtSize, 20 * resources.displayMetrics.scaledDensity)
        // isNumber defaults to true, so the input type is numeric unless the attribute is set to
        // false.
        if (a.getBoolean(R.styleable.PasswordInputEdt_isNumber, true)) {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        a.recycle()

        // Keeps typed or set text at most numLength long, so onDraw has no more characters than
        // boxes.
        filters = arrayOf(InputFilter.LengthFilter(numLength))
        // The cursor and background are hidden because onDraw, which does not call super, paints
        // the boxes itself.
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        textPaint.color = txtColor
        textPaint.textAlign = Paint.Align.CENTER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                listener?.onInputChange(text)
                // Fires each time the length becomes exactly numLength, so deleting a digit and
                // typing it again reports completion again, after onInputChange for the same text.
                if (text.length == numLength) {
                    if (autoCloseKeyBoard) {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            ?.hideSoftInputFromWindow(windowToken, 0)
                    }
                    listener?.onInputOver(text)
                }
            }
        })
    }

    fun setOnInputOverListener(l: onInputOverListener?) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        val text = text?.toString() ?: ""
        // Each box gets an equal share of what is left after padding and gaps: width 300, no
        // padding, 4 boxes and a 12 px gap give (300 − 36) / 4 = 66 px, so box 1 starts at 78.
        val cell = (width - paddingLeft - paddingRight - widthSpace * (numLength - 1)) / numLength
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        for (i in 0 until numLength) {
            val left = paddingLeft + i * (cell + widthSpace)
            box.set(left, top, left + cell, bottom)
            // The fill is drawn before the outline so that the stroke stays on top.
            if (bgFill) {
                boxPaint.style = Paint.Style.FILL
                boxPaint.color = bgColor
                canvas.drawRoundRect(box, bgRadius, bgRadius, boxPaint)
            }
            boxPaint.style = Paint.Style.STROKE
            boxPaint.strokeWidth = rectStroke
            // The box at index text.length, the next to be filled, is highlighted; with every box
            // full that index is out of range and no box is.
            boxPaint.color = if (i == text.length) rectChooseColor else rectNormalColor
            if (isLine) {
                // Line mode draws only the bottom edge of each box.
                canvas.drawLine(box.left, box.bottom, box.right, box.bottom, boxPaint)
            } else {
                canvas.drawRoundRect(box, bgRadius, bgRadius, boxPaint)
            }
            if (i < text.length) {
                val cx = box.centerX()
                val cy = box.centerY()
                when {
                    // Subtracting half of ascent plus descent puts the middle of the glyphs on the
                    // box centre; ascent is negative, so the baseline moves down.
                    !isPwd -> canvas.drawText(text[i].toString(), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
                    pwdType == 0 -> canvas.drawCircle(cx, cy, circleRadius, textPaint)
                    else -> canvas.drawText("*", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
                }
            }
        }
    }
}
