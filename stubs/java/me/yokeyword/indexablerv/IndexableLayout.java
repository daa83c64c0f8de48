/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry here serves: a
 * RecyclerView showing an IndexableAdapter, with an index bar down the right edge listing the
 * adapter's group titles; touching a title scrolls its group to the top.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private IndexableAdapter<?> adapter;
    private final RecyclerView.AdapterDataObserver titlesObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            indexBar.setTitles(adapter.getIndexTitles());
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only FrameLayout sees attrs: the index bar's text colour, size and spacing are fixed in
     * IndexBar, whereas the library reads them from its indexBar_ XML attributes.
     */
    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setAdapter(IndexableAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(titlesObserver);
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(titlesObserver);
            indexBar.setTitles(adapter.getIndexTitles());
        } else {
            indexBar.setTitles(new ArrayList<>());
        }
    }

    public IndexableAdapter<?> getAdapter() {
        return adapter;
    }

    private void scrollToTitle(String title) {
        int position = adapter == null ? -1 : adapter.getTitlePosition(title);
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /** The column of group titles. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float rowHeight;
        private final List<String> titles = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(0xFF666666);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            rowHeight = paint.getTextSize() * 1.5f;
            int padding = (int) paint.getTextSize() / 2;
            setPadding(padding, padding, padding, padding);
        }

        void setTitles(List<String> newTitles) {
            titles.clear();
            titles.addAll(newTitles);
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (titles.isEmpty()) {
                setMeasuredDimension(0, 0);
                return;
            }
            int width = (int) (paint.measureText("W") + getPaddingLeft() + getPaddingRight());
            int height = (int) (rowHeight * titles.size()) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float centerX = getWidth() / 2f;
            for (int i = 0; i < titles.size(); i++) {
                float centerY = getPaddingTop() + rowHeight * (i + 0.5f);
                canvas.drawText(titles.get(i), centerX, centerY - (metrics.ascent + metrics.descent) / 2f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (titles.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                int index = (int) ((event.getY() - getPaddingTop()) / rowHeight);
                scrollToTitle(titles.get(Math.max(0, Math.min(titles.size() - 1, index))));
                if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            } else if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
