// Stand-in for Groupie's GroupAdapter (not served): a RecyclerView adapter over a list of groups;
// each row's item gives its layout and binds it; update() diffs with the items' isSameAs and
// hasSameContentAs rules.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH>
        implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;

    public void add(@NonNull Group group) {
        group.setObserver(this);
        groups.add(group);
        notifyDataSetChanged();
    }

    public void add(int index, @NonNull Group group) {
        group.setObserver(this);
        groups.add(index, group);
        notifyDataSetChanged();
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        for (Group g : newGroups) {
            g.setObserver(this);
            groups.add(g);
        }
        notifyDataSetChanged();
    }

    public void remove(@NonNull Group group) {
        groups.remove(group);
        notifyDataSetChanged();
    }

    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }

    public void update(@NonNull Collection<? extends Group> newGroups) {
        final List<Item<?>> oldItems = flatten(groups);
        final List<Item<?>> newItems = flatten(newGroups);
        groups.clear();
        for (Group g : newGroups) {
            g.setObserver(this);
            groups.add(g);
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int o, int n) {
                return newItems.get(n).isSameAs(oldItems.get(o));
            }

            @Override
            public boolean areContentsTheSame(int o, int n) {
                return newItems.get(n).hasSameContentAs(oldItems.get(o));
            }
        }).dispatchUpdatesTo(this);
    }

    private static List<Item<?>> flatten(Collection<? extends Group> gs) {
        List<Item<?>> items = new ArrayList<>();
        for (Group g : gs) {
            for (int i = 0; i < g.getItemCount(); i++) items.add(g.getItem(i));
        }
        return items;
    }

    public List<Group> getGroups() {
        return new ArrayList<>(groups);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public Group getGroupAtAdapterPosition(int position) {
        int p = position;
        for (Group g : groups) {
            if (p < g.getItemCount()) return g;
            p -= g.getItemCount();
        }
        throw new IndexOutOfBoundsException("No row " + position);
    }

    public Item<?> getItem(int position) {
        int p = position;
        for (Group g : groups) {
            if (p < g.getItemCount()) return g.getItem(p);
            p -= g.getItemCount();
        }
        throw new IndexOutOfBoundsException("No row " + position + " of " + getItemCount());
    }

    public int getAdapterPosition(Item<?> item) {
        int offset = 0;
        for (Group g : groups) {
            int p = g.getPosition(item);
            if (p >= 0) return offset + p;
            offset += g.getItemCount();
        }
        return -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public GridSpanSizeLookup getSpanSizeLookup() {
        return new GridSpanSizeLookup();
    }

    /** Span of each row in a grid, from its item's getSpanSize. */
    public class GridSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return getItem(position).getSpanSize(spanCount, position);
        }
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (Group g : groups) n += g.getItemCount();
        return n;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<VH> template = null;
        for (int i = 0; i < getItemCount() && template == null; i++) {
            Item<?> it = getItem(i);
            if (it.getViewType() == viewType) template = (Item<VH>) it;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(template.getLayout(), parent, false);
        return template.createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        final Item<VH> item = (Item<VH>) getItem(position);
        holder.item = item;
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(item, v));
        }
        item.bind(holder, position, payloads);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        if (holder.item != null) ((Item<VH>) holder.item).unbind(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull VH holder) {
        if (holder.item != null) ((Item<VH>) holder.item).onViewAttachedToWindow(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        if (holder.item != null) ((Item<VH>) holder.item).onViewDetachedFromWindow(holder);
    }

    @Override
    public void onChanged(Group group) {
        notifyDataSetChanged();
    }
}
