/*
 * Binds the find-labour fragment layout by locating its views; it has no variables and no binding
 * expressions. The static map assigns 34 view ids to slots 1 to 34, and mapBindings fills a
 * 35-slot array from the inflated tree. The second constructor casts each slot and hands the views
 * to the abstract class, with slot 0 as the ConstraintLayout root. invalidateAll then sets one
 * flag, which executeBindings just clears.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFindLabourV2BindingImpl extends FragmentFindLabourV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id has its own slot; slot numbers are independent of the constructor's parameter
        // order, so adding a view needs a new entry here, a cast in the super call, and a larger
        // array size in the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.labour.R.id.bgImageView, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.statusBarView, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.appBarLayout, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.id.userInfoLayout, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.id.axzUserHeadView, 6);
        sViewsWithIds.put(cn.obbenix.labour.R.id.userNameTv, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.id.labourLabelLayout, 8);
        sViewsWithIds.put(cn.obbenix.labour.R.id.headerFindLabourStatusSetting, 9);
        sViewsWithIds.put(cn.obbenix.labour.R.id.dividerView, 10);
        sViewsWithIds.put(cn.obbenix.labour.R.id.labourAuthFailLayout, 11);
        sViewsWithIds.put(cn.obbenix.labour.R.id.labourAuthFailTv, 12);
        sViewsWithIds.put(cn.obbenix.labour.R.id.authCardLayout, 13);
        sViewsWithIds.put(cn.obbenix.labour.R.id.authTipImage, 14);
        sViewsWithIds.put(cn.obbenix.labour.R.id.authCardTitleTv, 15);
        sViewsWithIds.put(cn.obbenix.labour.R.id.authCardSubTitleTv, 16);
        sViewsWithIds.put(cn.obbenix.labour.R.id.authArrowLayout, 17);
        sViewsWithIds.put(cn.obbenix.labour.R.id.authArrowDescTv, 18);
        sViewsWithIds.put(cn.obbenix.labour.R.id.orderNumLayout, 19);
        sViewsWithIds.put(cn.obbenix.labour.R.id.progressOrderNumLayout, 20);
        sViewsWithIds.put(cn.obbenix.labour.R.id.progressOrderNumTv, 21);
        sViewsWithIds.put(cn.obbenix.labour.R.id.settledOrderNumLayout, 22);
        sViewsWithIds.put(cn.obbenix.labour.R.id.settledOrderNumTv, 23);
        sViewsWithIds.put(cn.obbenix.labour.R.id.cancelOrderNumLayout, 24);
        sViewsWithIds.put(cn.obbenix.labour.R.id.cancelOrderNumTv, 25);
        sViewsWithIds.put(cn.obbenix.labour.R.id.orderLayout, 26);
        sViewsWithIds.put(cn.obbenix.labour.R.id.labourNameTv, 27);
        sViewsWithIds.put(cn.obbenix.labour.R.id.orderStateTv, 28);
        sViewsWithIds.put(cn.obbenix.labour.R.id.wantTimeTv, 29);
        sViewsWithIds.put(cn.obbenix.labour.R.id.projectNameTv, 30);
        sViewsWithIds.put(cn.obbenix.labour.R.id.projectAddressTv, 31);
        sViewsWithIds.put(cn.obbenix.labour.R.id.lookAllOrderLayout, 32);
        sViewsWithIds.put(cn.obbenix.labour.R.id.recyclerView, 33);
        sViewsWithIds.put(cn.obbenix.labour.R.id.titleTv, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFindLabourV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the 34 id slots plus slot 0 for the root; a smaller value would send the indexing
        // below out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentFindLabourV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's parameter order, so the slot numbers jump
        // around: appBarLayout comes from slot 4 and the next argument, authArrowDescTv, from slot
        // 18. A cast that does not match the layout's view type throws ClassCastException at
        // inflation.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            );
        // The root comes from slot 0, not by id; its layout tag is cleared before setRootTag
        // stores this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1; with no expressions, the rebind it triggers does no view work.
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
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing is marked dirty
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all that is needed for hasPendingBindings to report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
