/*
 * Fills the manager home binding from an inflated layout and keeps the nested pending header
 * binding in step with it. The static tables tell mapBindings where each view sits in an 18-slot
 * array: sViewsWithIds maps view ids to slots 3 to 17, and sIncludes says slot 1 holds an included
 * layout whose binding goes in slot 2. The layout has no binding expressions of its own, so
 * invalidation, pending checks, lifecycle owner and execution mostly forward to the header
 * binding. mDirtyFlags records whether this level still owes a pass.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.obbenix.resources.R;

import binding.BR;
public class FragmentManagerHomeV4BindingImpl extends FragmentManagerHomeV4Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // The size 18 must match the slot count passed to mapBindings. setIncludes says that the
        // view in slot 1, which becomes contentFrame, contains one include of
        // resources_layout_pending_header, and that its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"resources_layout_pending_header"},
            new int[] {2},
            new int[] {R.layout.resources_layout_pending_header});
        // These slot numbers are the array indices that the second constructor casts, so adding an
        // id or renumbering a slot means changing both places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.obbenix.home.R.id.topLayoutView, 3);
        sViewsWithIds.put(cn.obbenix.home.R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(cn.obbenix.home.R.id.appBarLayout, 5);
        sViewsWithIds.put(cn.obbenix.home.R.id.toolbar, 6);
        sViewsWithIds.put(cn.obbenix.home.R.id.totalStatLayout, 7);
        sViewsWithIds.put(cn.obbenix.home.R.id.basicInfoLayout, 8);
        sViewsWithIds.put(cn.obbenix.home.R.id.coreDataLayout, 9);
        sViewsWithIds.put(cn.obbenix.home.R.id.homeToolsLayout, 10);
        sViewsWithIds.put(cn.obbenix.home.R.id.homeBannerAdLayout, 11);
        sViewsWithIds.put(cn.obbenix.home.R.id.todoRecyclerView, 12);
        sViewsWithIds.put(cn.obbenix.home.R.id.topView, 13);
        sViewsWithIds.put(cn.obbenix.home.R.id.homeTitleView, 14);
        sViewsWithIds.put(cn.obbenix.home.R.id.qrCodeIv, 15);
        sViewsWithIds.put(cn.obbenix.home.R.id.floatingBannerLayout, 16);
        sViewsWithIds.put(cn.obbenix.home.R.id.bannerImageView, 17);
    }
    // bit 0: pending header changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the view tree under root once and returns the 18
     * views and nested bindings, indexed as the static tables describe.
     */
    public FragmentManagerHomeV4BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentManagerHomeV4BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the included header, which onFieldChange
        // handles. Slots 0 and 1 are not in sViewsWithIds, so those views are located by their
        // binding tags rather than by id, and their tags are reset to null just below.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (cn.obbenix.home.ui.widget.CompanyBasicInfoLayout) bindings[8]
            , (cn.obbenix.home.ui.widget.CoreDataLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (cn.obbenix.home.ui.widget.HomeBannerAdLayout) bindings[11]
            , (cn.obbenix.home.ui.widget.HomeTitleView) bindings[14]
            , (cn.obbenix.home.ui.widget.HomeToolsLayout) bindings[10]
            , (cn.obbenix.resources.databinding.ResourcesLayoutPendingHeaderBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ViewFlipper) bindings[7]
            );
        this.contentFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the header binding, so a rebind requested by the header
        // is routed here and run through executeBindingsOn instead of on the header's own
        // schedule.
        setContainedBinding(this.resourcesPendingHeader);
        // Stores this binding on the root view, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the header is bound even if no
        // later change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in, because a full invalidation
                // supersedes any partial bit.
                mDirtyFlags = 0x2L;
        }
        // The header tracks its own dirty state, so it must be invalidated separately; without
        // this call a full rebind would leave its views untouched.
        resourcesPendingHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this level's flags under the lock first, then asks the header; if either is
            // dirty, a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resourcesPendingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this screen.
        resourcesPendingHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the included header, is the only local field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePendingHeader((cn.obbenix.resources.databinding.ResourcesLayoutPendingHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePendingHeader(cn.obbenix.resources.databinding.ResourcesLayoutPendingHeaderBinding ResourcesPendingHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; a change to a single
        // property of the header returns false and requests nothing at this level.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the pass sets new bits for the next pass. With no expressions at this level, the
            // only work left is running the header's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(resourcesPendingHeader);
    }
}
