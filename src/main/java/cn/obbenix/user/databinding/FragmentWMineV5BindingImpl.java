/*
 * Binds a layout rooted in a LinearLayout with no variables. mapBindings fills 17 slots (root at
 * 0, ids at 1 to 16), which go by position to the superclass fields, and only the root is kept
 * here. The dirty-flag cycle has one flag: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it without writing to views.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.user.R;

public class FragmentWMineV5BindingImpl extends FragmentWMineV5Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot from 1 to 16, following the layout's order; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.huntCardLayout, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.sex, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.axScoreAndAuthLayout, 8);
        sViewsWithIds.put(R.id.axScore, 9);
        sViewsWithIds.put(R.id.auth, 10);
        sViewsWithIds.put(R.id.qrcodeImage, 11);
        sViewsWithIds.put(R.id.scanQrcodeImage, 12);
        sViewsWithIds.put(R.id.dividerView, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.licencesTv, 15);
        sViewsWithIds.put(R.id.customerServiceHotlineTv, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentWMineV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids; the length must exceed the largest slot value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentWMineV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional match with the superclass constructor: slot 10 (auth) fills authTv, slot 9
        // (axScore) fills axScoreTv, slot 1 (topView) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root here is a LinearLayout, unlike the ConstraintLayout roots of the other fragment
        // bindings; the cast must match the layout's top element.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Puts the binding into a pending state so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so it is assigned directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero tracked fields, so always no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags; no view writes occur.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
