/*
 * Maps an inflated screen holding an AxzCalendarPager, several text views, image views and a
 * RecyclerView into thirteen slots. It passes all of them, including rootLayout from slot 0, to
 * the fields of FragmentCalendarViewBinding. With no includes or observed fields, its one dirty
 * bit 0x1 is set by invalidateAll and cleared by executeBindings without touching any view.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCalendarViewBindingImpl extends FragmentCalendarViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without includes, every slot past 0 comes from a view id, and the twelve ids below cover
        // slots 1 to 12.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.tvDate, 2);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.ivNextPage, 3);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.ivUpPage, 4);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.clTotal, 5);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workDateTimeTv, 6);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workMoneyTv, 7);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workLoadTv, 8);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.workLoadMoneyTv, 9);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.llWeek, 10);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.calendar, 11);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.recyclerView, 12);
    }

    public FragmentCalendarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentCalendarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of sequence:
        // calendar comes from 11 first, then clTotal from 5, and the root from 0 in the sixth
        // position.
        super(bindingComponent, root, 0
            , (cn.obbenix.book_keeping.calendar.pager.AxzCalendarPager) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout is the parent's field for slot 0, so its marker tag is cleared here rather
        // than through a local root field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so hasPendingBindings is true from here until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id, leaving the flags as they are.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
