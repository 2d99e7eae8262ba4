/*
 * Builds a two-column table of name and value rows. It either inflates a layout and finds its
 * table by id, or wraps a given TableLayout directly. Each row is inflated into that table and its
 * name and value text views are filled in. Row views keep a RowViewHolder in their tag, so later
 * bindValue calls can change a row's value without searching its children again.
 */
package cn.obbenix.community.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.obbenix.community.R;

public class TableLayoutBinder {
    public Context context;
    public ViewGroup rootView;
    public TableLayout tableLayout;

    /**
     * Delegates with the default media-info layout, which needs a view with id table for addRow to
     * have a table to append to.
     */
    public TableLayoutBinder(Context context) {
        this(context, R.layout.table_media_info);
    }

    public TableLayoutBinder(Context context, int layoutRes) {
        this.context = context;
        // Inflated with no parent, so rootView is detached until the caller adds it somewhere.
        // tableLayout is null if the layout has no view with id table.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, null);
        tableLayout = rootView.findViewById(R.id.table);
    }

    /**
     * The table itself serves as the root, so rootView and tableLayout refer to the same object.
     */
    public TableLayoutBinder(Context context, TableLayout root) {
        this.context = context;
        this.rootView = root;
        this.tableLayout = root;
    }

    /**
     * Either view is null when the row layout lacks that id, and the matching setter then does
     * nothing.
     */
    public static class RowViewHolder {
        public TextView nameView;
        public TextView valueView;

        public void setName(String name) {
            if (nameView != null) {
                nameView.setText(name);
            }
        }

        public void setValue(String value) {
            if (valueView != null) {
                valueView.setText(value);
            }
        }
    }

    public View addRow(int layoutRes, String name, String value) {
        // Inflating with the table as parent but attachToRoot false gives the row the table's
        // layout params before addView. The row layout's root must be a ViewGroup or the cast
        // throws.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, tableLayout, false);

        bindRow(layout, name, value);
        tableLayout.addView(layout);
        return layout;
    }

    /**
     * Resolves the string resource, then adds a row using the default two-column row layout.
     */
    public View addRowByResId(int labelResId, String value) {
        return addLabelRow(context.getString(labelResId), value);
    }

    public View addLabelRow(String label, String value) {
        return addRow(R.layout.table_media_info_row2, label, value);
    }


    /**
     * Returns the holder stored in the row's tag. If the tag holds some other type of object, the
     * cast throws ClassCastException.
     */
    public RowViewHolder getRowHolder(View layout) {
        RowViewHolder holder = (RowViewHolder) layout.getTag();

        // The holder is cached in the row's tag so the views are looked up only once
        if (holder == null) {
            holder = new RowViewHolder();
            holder.nameView = layout.findViewById(R.id.name);
            holder.valueView = layout.findViewById(R.id.value);
            layout.setTag(holder);
        }

        return holder;
    }

    public void bindRow(View layout, String name, String value) {
        RowViewHolder holder = getRowHolder(layout);

        holder.setName(name);
        holder.setValue(value);
    }

    /**
     * Updates only the value and leaves the name as first bound. Pass it a row view returned by
     * addRow.
     */
    public void bindValue(View layout, String value) {
        RowViewHolder holder = getRowHolder(layout);
        holder.setValue(value);
    }
}
