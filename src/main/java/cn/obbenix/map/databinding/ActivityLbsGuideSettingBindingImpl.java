/*
 * Turns the views of one layout into typed references once, at construction, and keeps a dirty
 * flag that the data-binding runtime polls. The two-argument constructor uses the static id table
 * to walk the view tree into an array of 15 slots. The array constructor then casts each slot and
 * passes it to the parent class in that class's parameter order. No variables or observable fields
 * exist, so a binding pass only clears the flag.
 */
package cn.obbenix.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLbsGuideSettingBindingImpl extends ActivityLbsGuideSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the bindings array. Slot 0 is the root, so numbering starts
        // at 1, and the highest slot, 14, must stay below the count of 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.map.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvBindCardTips, 2);
        sViewsWithIds.put(cn.obbenix.map.R.id.startupModeLayout, 3);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvStartupMode, 4);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvDescStartupMode, 5);
        sViewsWithIds.put(cn.obbenix.map.R.id.btnStartupMode, 6);
        sViewsWithIds.put(cn.obbenix.map.R.id.batteryLayout, 7);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvTitleBattery, 8);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvDescBattery, 9);
        sViewsWithIds.put(cn.obbenix.map.R.id.btnBattery, 10);
        sViewsWithIds.put(cn.obbenix.map.R.id.overlayLayout, 11);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvTitleOverlay, 12);
        sViewsWithIds.put(cn.obbenix.map.R.id.tvDescOverlay, 13);
        sViewsWithIds.put(cn.obbenix.map.R.id.btnOverlay, 14);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityLbsGuideSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityLbsGuideSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. batteryLayout has slot 7
        // in the table, so bindings[7] is the first view passed. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then records this binding on the
        // root view so it can be looked up from that view.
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
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. Any
     * nonzero value means a pass is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
