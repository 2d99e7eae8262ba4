/*
 * Connects the team-group item layout to typed view fields and binds no data to them. The static
 * id table tells mapBindings which array slot each id-bearing view fills. The second constructor
 * casts those slots into the parent's fields. mDirtyFlags records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class ItemTeamGroupBindingImpl extends ItemTeamGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 1 to 13 are taken and
     * slot 0 is not listed; the constructor reads slot 0 as the root ConstraintLayout, which is
     * why mapBindings is asked for 14 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bossInfoLayout, 1);
        sViewsWithIds.put(R.id.teamUserName, 2);
        sViewsWithIds.put(R.id.axScoreView, 3);
        sViewsWithIds.put(R.id.jobNumberValue, 4);
        sViewsWithIds.put(R.id.tagAndIntroLayout, 5);
        sViewsWithIds.put(R.id.intro, 6);
        sViewsWithIds.put(R.id.tagTV, 7);
        sViewsWithIds.put(R.id.btnLook, 8);
        sViewsWithIds.put(R.id.dividerView, 9);
        sViewsWithIds.put(R.id.teamIntro, 10);
        sViewsWithIds.put(R.id.attentionLayout, 11);
        sViewsWithIds.put(R.id.attentionDivider, 12);
        sViewsWithIds.put(R.id.attentionTv, 13);
    }
    /**
     * Starts at -1L, so a new binding reports pending work before its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemTeamGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemTeamGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot. For example, slot 3 (R.id.axScoreView)
        // must hold an AxzoScoreView or a ClassCastException is thrown. The 0 passed first means
        // no observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (cn.obbenix.ui.weights.AxzoScoreView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root view's tag and then calling setRootTag links the root back to this
        // binding. invalidateAll runs last, after every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so text and visibility come from the layout or from callers using
        // the view fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
