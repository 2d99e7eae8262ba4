/*
 * Maps a dialog layout's fifteen identified views into typed references: two buttons, a check box,
 * three image views, a LinearLayout and eight text views. The two-argument constructor walks the
 * view tree into 16 slots using the id table. The array constructor casts each slot into the
 * parent's parameter order. No variables or observable fields exist, so invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package cn.obbenix.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DailogLocationServicesBindingImpl extends DailogLocationServicesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids take slots 1 to 15, and the count of 16 passed to mapBindings
        // must stay above 15. A new view needs both a slot here and a larger count.
        sViewsWithIds.put(cn.obbenix.map.R.id.tvTitle, 1);
        sViewsWithIds.put(cn.obbenix.map.R.id.ivWorkHour, 2);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvWorkHourTitle, 3);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvWorkHourDesc, 4);
        sViewsWithIds.put(cn.obbenix.map.R.id.ivSafety, 5);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvSafetyTitle, 6);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvSafetyDesc, 7);
        sViewsWithIds.put(cn.obbenix.map.R.id.ivRescue, 8);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvRescueTitle, 9);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvRescueDesc, 10);
        sViewsWithIds.put(cn.obbenix.map.R.id.layoutAgreement, 11);
        sViewsWithIds.put(cn.obbenix.map.R.id.cbAgree, 12);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvAgreement, 13);
        sViewsWithIds.put(cn.obbenix.map.R.id.btnCancel, 14);
        sViewsWithIds.put(cn.obbenix.map.R.id.btnEnable, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DailogLocationServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DailogLocationServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. btnCancel has slot 14 and btnEnable has
        // slot 15, so bindings[14] and bindings[15] lead the list. A mismatched index could
        // surface as a ClassCastException or as a view wired to the wrong field.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[14]
            , (cn.obbenix.ui.weights.AxzButton) bindings[15]
            , (cn.obbenix.ui.weights.AxzCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root. setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The flag is read under the same lock that
     * invalidateAll and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at the start. The constructor's invalidateAll brings the flag to 0x1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
