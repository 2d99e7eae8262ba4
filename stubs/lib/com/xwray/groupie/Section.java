// Stand-in for Groupie's Section (not served): a header, child groups and a placeholder that
// shows only while the section has no children; a footer after the children; header and footer
// hidden while the section is empty when hideWhenEmpty is set.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {
    private final List<Group> children = new ArrayList<>();
    private Group header;
    private Group placeholder;
    private Group footer;
    private boolean hideWhenEmpty;
    private GroupDataObserver observer;

    public Section() {
    }

    public Section(Collection<? extends Group> groups) {
        addAll(groups);
    }

    private List<Group> visible() {
        List<Group> all = new ArrayList<>();
        boolean hide = hideWhenEmpty && children.isEmpty();
        if (header != null && !hide) all.add(header);
        if (!children.isEmpty()) all.addAll(children);
        else if (placeholder != null) all.add(placeholder);
        if (footer != null && !hide) all.add(footer);
        return all;
    }

    public void add(Group group) {
        group.setObserver(this);
        children.add(group);
        notifyChanged();
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group g : groups) {
            g.setObserver(this);
            children.add(g);
        }
        notifyChanged();
    }

    public void remove(Group group) {
        children.remove(group);
        notifyChanged();
    }

    public void clear() {
        children.clear();
        notifyChanged();
    }

    public void update(Collection<? extends Group> groups) {
        children.clear();
        addAll(groups);
    }

    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    public void setHeader(Group group) {
        header = group;
        if (group != null) group.setObserver(this);
        notifyChanged();
    }

    public void removeHeader() {
        setHeader(null);
    }

    public void setFooter(Group group) {
        footer = group;
        if (group != null) group.setObserver(this);
        notifyChanged();
    }

    public void removeFooter() {
        setFooter(null);
    }

    public void setHideWhenEmpty(boolean hide) {
        hideWhenEmpty = hide;
        notifyChanged();
    }

    public void setPlaceholder(Group group) {
        placeholder = group;
        if (group != null) group.setObserver(this);
        notifyChanged();
    }

    public void removePlaceholder() {
        setPlaceholder(null);
    }

    public void notifyChanged() {
        if (observer != null) observer.onChanged(this);
    }

    /** The row at position changed: the adapter shows the section again. */
    public void notifyItemChanged(int position) {
        notifyChanged();
    }

    @Override
    public void onChanged(Group group) {
        notifyChanged();
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (Group g : visible()) n += g.getItemCount();
        return n;
    }

    @Override
    public Item<?> getItem(int position) {
        int p = position;
        for (Group g : visible()) {
            if (p < g.getItemCount()) return g.getItem(p);
            p -= g.getItemCount();
        }
        throw new IndexOutOfBoundsException("No row " + position + " in a section of " + getItemCount());
    }

    @Override
    public int getPosition(Item<?> item) {
        int offset = 0;
        for (Group g : visible()) {
            int p = g.getPosition(item);
            if (p >= 0) return offset + p;
            offset += g.getItemCount();
        }
        return -1;
    }

    @Override
    public void setObserver(GroupDataObserver observer) {
        this.observer = observer;
    }
}
