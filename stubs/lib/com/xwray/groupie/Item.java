// Stand-in for Groupie's Item (not served): one row with its layout, binding and diff rules.
package com.xwray.groupie;

import android.view.View;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id;
    private GroupDataObserver observer;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void unbind(VH viewHolder) {
    }

    public void onViewAttachedToWindow(VH viewHolder) {
    }

    public void onViewDetachedFromWindow(VH viewHolder) {
    }

    public long getId() {
        return id;
    }

    public int getViewType() {
        return getLayout();
    }

    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    /** Same row (kept in place by a diff): same view type and id. */
    public boolean isSameAs(Item<?> other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    /** Same content (not rebound by a diff). */
    public boolean hasSameContentAs(Item<?> other) {
        return equals(other);
    }

    public void notifyChanged() {
        if (observer != null) observer.onChanged(this);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        return this;
    }

    @Override
    public int getPosition(Item<?> item) {
        return item == this ? 0 : -1;
    }

    @Override
    public void setObserver(GroupDataObserver observer) {
        this.observer = observer;
    }
}
