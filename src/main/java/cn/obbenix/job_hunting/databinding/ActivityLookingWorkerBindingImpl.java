/*
 * Binds a layout of twenty-five id-tagged views. They include a SmartRefreshLayout, a Material
 * AppBarLayout, a MagicIndicator, a SwitchButton, two RecyclerViews and the app widgets
 * MineBusinessCard and SortByGroup. mapBindings fills a twenty-six-slot array from the id table,
 * the constructor casts slots 1 to 25 into the parent constructor's parameters, and slot 0 is kept
 * as rootLayout. With no variables, the rebind cycle only sets and clears one dirty flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ActivityLookingWorkerBindingImpl extends ActivityLookingWorkerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot, 1 to 25 in registration order; for example, the
        // magic_indicator id is slot 16 and banner_recycler_view is slot 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.backLayout, 2);
        sViewsWithIds.put(R.id.lookJobSearchTv, 3);
        sViewsWithIds.put(R.id.switchLayout, 4);
        sViewsWithIds.put(R.id.switchBt, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.mineBusinessCardLayout, 8);
        sViewsWithIds.put(R.id.mineBusinessCard, 9);
        sViewsWithIds.put(R.id.auth, 10);
        sViewsWithIds.put(R.id.realNameAuthTag, 11);
        sViewsWithIds.put(R.id.dividerView, 12);
        sViewsWithIds.put(R.id.desc, 13);
        sViewsWithIds.put(R.id.tabLayoutLayout, 14);
        sViewsWithIds.put(R.id.magicIndicatorLayout, 15);
        sViewsWithIds.put(R.id.magic_indicator, 16);
        sViewsWithIds.put(R.id.rightLayout, 17);
        sViewsWithIds.put(R.id.addImage, 18);
        sViewsWithIds.put(R.id.searchImage, 19);
        sViewsWithIds.put(R.id.findTeamImage, 20);
        sViewsWithIds.put(R.id.filterLayout, 21);
        sViewsWithIds.put(R.id.sortByGroup, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.releaseJob, 24);
        sViewsWithIds.put(R.id.banner_recycler_view, 25);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLookingWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers root slot 0 and slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityLookingWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order. The first is the ImageView
        // at slot 18 and the fifth is the RecyclerView at slot 25, while slot 23 supplies a second
        // RecyclerView later on. Each cast throws ClassCastException at construction if the layout
        // holds a different view type at that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.obbenix.job_hunting.widget.MineBusinessCard) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (cn.obbenix.job_hunting.widget.SortByGroup) bindings[22]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain view tag is cleared, and setRootTag then attaches this binding to the
        // root so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is replaced here by bit 0 alone, which keeps
                // hasPendingBindings true until the scheduled executeBindings clears it.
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
        // No variables are declared for this layout, so every id is accepted with true and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a local field count of 0,
        // so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
