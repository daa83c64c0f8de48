/*
 * Stand-in for PickerView's wheel (com.contrarywind), which no registry here serves: a View that
 * lists its adapter's items around a centre line. Dragging scrolls it, letting go settles on the
 * nearest item, a tap above or below the centre moves to that item; the listener hears of each
 * new selection made by the user (not of setCurrentItem).
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Rows are drawn flat and straight, without the curved, drum-like look of PickerView's wheel, and
 * there is no fling. After a drag, the wheel jumps to the nearest item as soon as the finger
 * lifts. PickerView's wheel instead keeps turning with the speed of the swipe and then glides
 * smoothly into place.
 */
public class WheelView extends View {

    /** FILL draws the lines around the centre item across the whole width, WRAP only under its text. */
    public enum DividerType {
        FILL, WRAP
    }

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private int currentItem;

    private float scrollOffset;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setTextSize(18f);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** How many rows show at once; an even count gets one more row so the selection sits in the middle. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public int getItemsVisibleCount() {
        return itemsVisibleCount;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType == null ? DividerType.FILL : dividerType;
        invalidate();
    }

    /** Text drawn after the centre item, such as a unit. */
    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return Math.max(0, index);
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    /** The text of the item at index, wrapped when cyclic; null when there is no such item. */
    private String textAt(int index) {
        int count = count();
        if (count == 0) {
            return null;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0, count = count(); i < count; i++) {
            String text = textAt(i);
            widest = Math.max(widest, centerPaint.measureText(text == null ? "" : text));
        }
        if (label != null && !label.isEmpty()) {
            widest += 2 * centerPaint.measureText(label);
        }
        int desiredWidth = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight()
                + (int) centerPaint.getTextSize();
        int desiredHeight = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int half = itemsVisibleCount / 2 + 1;
        int shift = Math.round(scrollOffset / itemHeight);
        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
        float centerTextWidth = 0;
        for (int k = -half - shift - 1; k <= half - shift + 1; k++) {
            String text = textAt(currentItem + k);
            if (text == null) {
                continue;
            }
            float y = centerY + k * itemHeight + scrollOffset;
            boolean centre = Math.abs(y - centerY) < itemHeight / 2f;
            canvas.drawText(text, centerX, y + baselineShift, centre ? centerPaint : outerPaint);
            if (centre) {
                centerTextWidth = centerPaint.measureText(text);
                if (label != null && !label.isEmpty()) {
                    centerPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, centerX + centerTextWidth / 2f + centerPaint.getTextSize() / 4f,
                            y + baselineShift, centerPaint);
                    centerPaint.setTextAlign(Paint.Align.CENTER);
                }
            }
        }
        canvas.restore();
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float halfWidth = centerTextWidth / 2f + centerPaint.getTextSize() / 2f;
            left = Math.max(0, centerX - halfWidth);
            right = Math.min(getWidth(), centerX + halfWidth);
        }
        canvas.drawLine(left, centerY - itemHeight / 2f, right, centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(left, centerY + itemHeight / 2f, right, centerY + itemHeight / 2f, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffset += event.getY() - lastY;
                    if (!cyclic) {
                        float max = currentItem * itemHeight;
                        float min = (currentItem - (count() - 1)) * itemHeight;
                        scrollOffset = Math.max(min, Math.min(max, scrollOffset));
                    }
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragging) {
                    target = currentItem - Math.round(scrollOffset / itemHeight);
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    target = currentItem + Math.round((event.getY() - centerY) / itemHeight);
                    performClick();
                }
                settle(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(currentItem - Math.round(scrollOffset / itemHeight));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settle(int target) {
        int count = count();
        int next = cyclic ? ((target % count) + count) % count : clamp(target);
        scrollOffset = 0;
        dragging = false;
        invalidate();
        if (next != currentItem) {
            currentItem = next;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(currentItem);
            }
        }
    }
}
