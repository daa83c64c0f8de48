/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry here serves: a
 * RecyclerView adapter that files the items of setDatas under the first letter, A to Z, of their
 * getFieldIndexBy() (Chinese characters by their pinyin where the platform can spell them, Android
 * 10 and later), everything else under "#", and lists each group after a title row.
 */
package me.yokeyword.indexablerv;

import android.icu.text.Transliterator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class IndexableAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;
    private static final String OTHERS = "#";
    private static Transliterator toLatin;

    private final List<Row<T>> rows = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;

    public interface OnItemContentClickListener<T> {
        /** originalPosition is the item's place in the list given to setDatas, currentPosition its row. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        onItemContentClickListener = listener;
    }

    /** Groups and sorts datas (the list is read now; its items are kept and rebound on notifyDataSetChanged). */
    public void setDatas(List<T> datas) {
        List<Row<T>> contents = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                T entity = datas.get(i);
                String field = entity.getFieldIndexBy();
                String latin = latin(field == null ? "" : field.trim());
                entity.setFieldPinyinIndexBy(latin);
                char first = latin.isEmpty() ? ' ' : Character.toUpperCase(latin.charAt(0));
                String title = first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHERS;
                contents.add(new Row<>(title, latin.toLowerCase(Locale.ROOT), entity, i));
            }
        }
        Collections.sort(contents, (a, b) -> {
            if (!a.title.equals(b.title)) {
                return OTHERS.equals(a.title) ? 1 : OTHERS.equals(b.title) ? -1 : a.title.compareTo(b.title);
            }
            return a.sortKey.compareTo(b.sortKey);
        });
        rows.clear();
        for (Row<T> row : contents) {
            if (rows.isEmpty() || !rows.get(rows.size() - 1).title.equals(row.title)) {
                rows.add(new Row<>(row.title, null, null, -1));
            }
            rows.add(row);
        }
        notifyDataSetChanged();
    }

    /** The group titles in order, for the index bar. */
    List<String> getIndexTitles() {
        List<String> titles = new ArrayList<>();
        for (Row<T> row : rows) {
            if (row.entity == null) {
                titles.add(row.title);
            }
        }
        return titles;
    }

    /** The row of the title of the group, or -1. */
    int getTitlePosition(String title) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).entity == null && rows.get(i).title.equals(title)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return onCreateTitleViewHolder(parent);
        }
        final RecyclerView.ViewHolder holder = onCreateContentViewHolder(parent);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemContentClickListener != null && position != RecyclerView.NO_POSITION) {
                Row<T> row = rows.get(position);
                onItemContentClickListener.onItemClick(v, row.originalPosition, position, row.entity);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row<T> row = rows.get(position);
        if (row.entity == null) {
            onBindTitleViewHolder(holder, row.title);
        } else {
            onBindContentViewHolder(holder, row.entity);
        }
    }

    /** text in Latin letters where the platform can transliterate it, else text itself. */
    private static String latin(String text) {
        if (text.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        try {
            synchronized (IndexableAdapter.class) {
                if (toLatin == null) {
                    toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                return toLatin.transliterate(text);
            }
        } catch (RuntimeException e) {
            return text;
        }
    }

    /** A title row (entity null) or an item row. */
    private static class Row<T> {
        final String title;
        final String sortKey;
        final T entity;
        final int originalPosition;

        Row(String title, String sortKey, T entity, int originalPosition) {
            this.title = title;
            this.sortKey = sortKey;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }
}
