/*
 * Binds the select-recruit-model layout: a title bar, a title text, and two ConstraintLayout boxes
 * that each hold an icon image and a title text, plus one more image in slot 6. A static table
 * maps nine view ids to slots 1 to 9. mapBindings fills a ten-slot array, the second constructor
 * casts the slots into the parent's constructor and keeps slot 0 as the root LinearLayout, and
 * invalidateAll then marks the binding dirty. With no variables, a rebind only clears the dirty
 * flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectRecruitModelBindingImpl extends ActivitySelectRecruitModelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null: the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.title, 2);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.quickFillRecruitBox, 3);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.quickFillRecruitIcon, 4);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.quickFillRecruitTitle, 5);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.design_services_fill_arrow, 6);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.platformGenerationBox, 7);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.platformGenerationIcon, 8);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.platformGenerationTitle, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivitySelectRecruitModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine ids mapped above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySelectRecruitModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The nine views reach the parent in its parameter order, not slot
        // order: slot 6 comes first and slot 1, the title bar, comes last. Each cast must match
        // the parent's parameter type at that position, or the call will not compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then stores this binding on the root so
        // it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the requested rebind runs against a complete
        // binding.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so this only zeroes the flags; hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 1 regardless of earlier bits, then asks for a rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An empty switch: any id yields true and the passed object is dropped.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
