/*
 * Locates the views of a team performance item: title, time, a TagFlowLayout, construction,
 * address, unit and serial number views. It also keeps a WorkerInfo variable but copies nothing
 * into the views, because executeBindings only clears the dirty flags. Any content therefore
 * reaches the views through the superclass fields from outside code, and setWorkerInfo only holds
 * the object.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.R;
import cn.obbenix.resume.pojo.WorkerInfo;

import binding.BR;
public class TeamPerformanceItemBindingImpl extends TeamPerformanceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 are the child views found by ID and slot 0 is the root, hence 8 slots in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.team_title, 1);
        sViewsWithIds.put(R.id.team_time, 2);
        sViewsWithIds.put(R.id.team_label, 3);
        sViewsWithIds.put(R.id.team_construction, 4);
        sViewsWithIds.put(R.id.team_address, 5);
        sViewsWithIds.put(R.id.team_unit, 6);
        sViewsWithIds.put(R.id.team_serial_number, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TeamPerformanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TeamPerformanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not slot order: address
        // (slot 5) comes first and title (slot 1) comes second to last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.workerInfo returns false.
        if (BR.workerInfo == variableId) {
            setWorkerInfo((WorkerInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty bit and schedules no rebind.
     */
    public void setWorkerInfo(@Nullable WorkerInfo WorkerInfo) {
        this.workerInfo = WorkerInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
