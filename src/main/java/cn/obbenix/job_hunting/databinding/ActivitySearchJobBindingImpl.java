/*
 * Builds ActivitySearchJobBinding from an inflated LinearLayout root. mapBindings fills a 16-slot
 * array from the id table, the second constructor casts slots 1 to 15 into the superclass fields,
 * and invalidateAll queues the first rebind. With no variables or observed fields, the flag
 * methods only record and clear a pending rebind and never update a view.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ActivitySearchJobBindingImpl extends ActivitySearchJobBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are numbered from 1 in table order; tv_cancel and ll_search_layout take slots 3
        // and 4 and reach the tvCancel and llSearchLayout fields.
        sViewsWithIds.put(R.id.edSearch, 1);
        sViewsWithIds.put(R.id.ivClearHistoryContent, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.tvHistory, 5);
        sViewsWithIds.put(R.id.ivClearHistory, 6);
        sViewsWithIds.put(R.id.recyclerViewHistory, 7);
        sViewsWithIds.put(R.id.searchArea, 8);
        sViewsWithIds.put(R.id.filterArea, 9);
        sViewsWithIds.put(R.id.filterRadioGroup, 10);
        sViewsWithIds.put(R.id.newest, 11);
        sViewsWithIds.put(R.id.axzScroe, 12);
        sViewsWithIds.put(R.id.filter, 13);
        sViewsWithIds.put(R.id.smartRefreshLayout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    // dirty flags, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySearchJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen table ids plus the root in slot 0; a new id needs both a table entry
        // and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySearchJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order, not slot order: axzScroe comes from slot 12,
        // edSearch from 1, filter from 13; recyclerView from 15 and recyclerViewHistory from 7
        // share a type, so exchanging them would still cast.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and a rebind requested, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports every variable id as set while discarding the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since nothing in this layout is bound to
            // data.
            mDirtyFlags = 0;
        }
    }
}
