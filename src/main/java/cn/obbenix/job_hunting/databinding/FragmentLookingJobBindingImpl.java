/*
 * Binds the looking-job layout's views to the typed fields of FragmentLookingJobBinding, with no
 * bindable variables. The first constructor walks the view tree once through mapBindings into an
 * 18-slot array. The second constructor casts each slot and passes the views in the superclass's
 * parameter order. It then clears the root's tag, attaches the binding to root and schedules a
 * first rebind. mDirtyFlags, guarded by synchronized(this), records whether that rebind is
 * pending, and executeBindings only clears it.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.job_hunting.R;
import cn.obbenix.job_hunting.widget.MineBusinessCard;
import cn.obbenix.job_hunting.widget.SortByGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentLookingJobBindingImpl extends FragmentLookingJobBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these 17 ids use slots 1 to 17, which is why the array size is 18.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.searchLayout, 4);
        // The view with id lookJobSearchImage is cast to TextView and passed as lookJobSearch, so
        // it must be a TextView or construction throws ClassCastException.
        sViewsWithIds.put(R.id.lookJobSearchImage, 5);
        sViewsWithIds.put(R.id.findTeam, 6);
        sViewsWithIds.put(R.id.mineBusinessCard, 7);
        sViewsWithIds.put(R.id.tabLayoutLayout, 8);
        sViewsWithIds.put(R.id.magicIndicatorLayout, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.rightLayout, 11);
        sViewsWithIds.put(R.id.addImageLayout, 12);
        sViewsWithIds.put(R.id.searchImageLayout, 13);
        sViewsWithIds.put(R.id.findTeamImageLayout, 14);
        sViewsWithIds.put(R.id.filterLayout, 15);
        sViewsWithIds.put(R.id.sortByGroup, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentLookingJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array shorter than 18 would leave slot 17, the RecyclerView, without room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentLookingJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, not slot order: addImageLayout
        // comes first and takes slot 12, while statusBarView, near the end, takes slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (AppBarLayout) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[14]
            , (TextView) bindings[5]
            , (MagicIndicator) bindings[10]
            , (LinearLayout) bindings[9]
            , (MineBusinessCard) bindings[7]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (SortByGroup) bindings[16]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[8]
            );
        // Slot 0 holds the root ConstraintLayout; its tag is cleared, then setRootTag attaches
        // this binding to root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set initial value with bit 1; any nonzero value keeps
                // hasPendingBindings true.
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
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since no expression binds data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
