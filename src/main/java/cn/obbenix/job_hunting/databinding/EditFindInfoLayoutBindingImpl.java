/*
 * Connects the views of a layout to typed fields by looking each view id up in a fixed table of
 * array slots. The layout has no bindable variables or included layouts. The first constructor
 * walks the view tree once through mapBindings into a 23-slot array. The second constructor casts
 * each slot to its view type, hands the views to the superclass, then calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under synchronized(this)
 * to record whether a rebind is still pending.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.job_hunting.R;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public class EditFindInfoLayoutBindingImpl extends EditFindInfoLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // No included sub-layouts, so mapBindings gets null here and relies only on the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root view, so ids start at slot 1.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.job_expected_work_text, 3);
        sViewsWithIds.put(R.id.jobExpectedInputText, 4);
        sViewsWithIds.put(R.id.jobExpectedImage, 5);
        sViewsWithIds.put(R.id.job_type_of_work_text, 6);
        sViewsWithIds.put(R.id.jobTypeOfWorkInputText, 7);
        sViewsWithIds.put(R.id.jobTypeOfWorkInputText1, 8);
        sViewsWithIds.put(R.id.llAdd, 9);
        sViewsWithIds.put(R.id.ivAdd, 10);
        sViewsWithIds.put(R.id.tvAdd, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.clType, 13);
        sViewsWithIds.put(R.id.job_is_team_text, 14);
        sViewsWithIds.put(R.id.tvPerson, 15);
        sViewsWithIds.put(R.id.view_line1, 16);
        sViewsWithIds.put(R.id.tvTeam, 17);
        sViewsWithIds.put(R.id.clTeamNum, 18);
        sViewsWithIds.put(R.id.teamNum, 19);
        sViewsWithIds.put(R.id.edTeamNum, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.btSave, 22);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public EditFindInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length must exceed every slot in sViewsWithIds: 23 covers root slot 0 plus
        // slots 1 to 22, the last being btSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public EditFindInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false. Each slot is cast to a concrete type, so a view of another type
        // at that slot throws ClassCastException here; for example, slot 22 from R.id.btSave must
        // hold an AxzButton.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (AxzButton) bindings[22]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[20]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[21]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[19]
            , (AxzTitleBar) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (View) bindings[16]
            );
        // Slot 0 holds the root ConstraintLayout; its tag is cleared, then setRootTag attaches
        // this binding to root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all 64 bits set; this narrows it to bit 1, and any nonzero
                // value means a rebind is pending.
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
        // No variables exist, so both arguments are ignored and true is returned for any id.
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
            // Clearing the flags is the whole rebind, since no expression writes data to a view;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
