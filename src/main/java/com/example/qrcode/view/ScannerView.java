/*
 * Draws the scanner's viewfinder on each onDraw pass, working out the frame's rectangle again from
 * the view's current width and from the size and top offset held in the fields. setFrame replaces
 * those values and invalidates, so the new frame shows on the next draw. The frame is centred
 * across the view and sits topPadding pixels below its top. The dim surround, the corner marks,
 * the middle line and the tip text are all placed from that one rectangle.
 */
package com.example.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.qrcode.R;

/** The scanner's viewfinder: a dimmed screen around the scan frame, its corners, a line and the tip. */
public class ScannerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * The frame is 600 by 600 px and 200 px below the top until setFrame is called. These values
     * are not checked, and they are in raw pixels.
     */
    private int frameWidth = 600;
    private int frameHeight = 600;
    private int topPadding = 200;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes pixel sizes, like the defaults. invalidate only schedules a redraw, and onDraw picks
     * up the new values then.
     */
    public void setFrame(int width, int height, int topPadding) {
        frameWidth = width;
        frameHeight = height;
        this.topPadding = topPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centring example: a 1080 px wide view with a 600 px frame gives left 240 and right 840.
        int left = (getWidth() - frameWidth) / 2;
        frame.set(left, topPadding, left + frameWidth, topPadding + frameHeight);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.scan_view_bg));
        // The top and bottom bands span the full width, while the side strips cover only the
        // frame's height. The four parts tile the area around the frame without overlap and leave
        // the frame itself clear.
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        int thick = getResources().getDimensionPixelSize(R.dimen.scanner_view_corner_thick);
        int len = getResources().getDimensionPixelSize(R.dimen.scanner_view_corner_width);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.scan_frame_green_color));
        // Each corner is two bars. This loop draws the horizontal ones, len long and thick tall,
        // starting at the left edge and at right minus len; with len 40 and right 840 that is 800
        // to 840. The next loop draws the vertical ones, thick wide and len tall.
        for (int x : new int[]{frame.left, frame.right - len}) {
            canvas.drawRect(x, frame.top, x + len, frame.top + thick, paint);
            canvas.drawRect(x, frame.bottom - thick, x + len, frame.bottom, paint);
        }
        for (int y : new int[]{frame.top, frame.bottom - len}) {
            canvas.drawRect(frame.left, y, frame.left + thick, y + len, paint);
            canvas.drawRect(frame.right - thick, y, frame.right, y + len, paint);
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.scan_line_color));
        int line = getResources().getDimensionPixelSize(R.dimen.scanner_view_focus_line_thick);
        // The line starts at the frame's vertical centre and runs between the inner edges of the
        // corner bars.
        canvas.drawRect(frame.left + thick, frame.centerY(), frame.right - thick, frame.centerY() + line, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.scan_view_tip_color));
        paint.setTextSize(getResources().getDimension(R.dimen.scanner_view_tip_size));
        paint.setTextAlign(Paint.Align.CENTER);
        // With CENTER alignment, x is the middle of the text. The baseline sits
        // scanner_view_tip_top below the frame's bottom.
        canvas.drawText(getContext().getString(R.string.scanner_view_tip_text), frame.centerX(),
                frame.bottom + getResources().getDimension(R.dimen.scanner_view_tip_top), paint);
    }
}
