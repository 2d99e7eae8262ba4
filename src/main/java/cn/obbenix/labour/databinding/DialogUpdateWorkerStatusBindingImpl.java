/*
 * Binds the worker-status dialog to a WorkerStatusViewModel and switches the icon, text color and
 * background of two option groups from two LiveData<Boolean> values on the model. setViewModel or
 * a LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the groups whose bits are set, re-registers the
 * LiveData observers, and writes the chosen resources to the views. The statusChanged value drives
 * the find-job group and the loading value drives the no-find-job group. Every method that reads
 * or writes mDirtyFlags does so under synchronized(this).
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

import binding.BR;
public class DialogUpdateWorkerStatusBindingImpl extends DialogUpdateWorkerStatusBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for the three views located by id rather than
     * by a binding tag; slots 0 to 6 hold the root and the six views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.labour.R.id.imageBgBox, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.id.updateStatusTitleTv, 8);
        sViewsWithIds.put(cn.obbenix.labour.R.id.closeImage, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills a 10-slot array (indices 0 to 9), which
     * the second constructor casts into typed view references.
     */
    public DialogUpdateWorkerStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogUpdateWorkerStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because two LiveData objects are observed, in slots 0 and 1
        // used by updateLiveDataRegistration and onFieldChange; the casts follow the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the references are held.
        this.b.setTag(null);
        this.c.setTag(null);
        this.d.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.f.setTag(null);
        this.g.setTag(null);
        this.h.setTag(null);
        // setRootTag stores this binding on root, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 means a full rebind; both masks in executeBindings (0xd and 0xe) include it, so
        // every view is refreshed, and assigning rather than OR-ing replaces the all-ones initial
        // value of the field.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, so the
        // caller knows the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.obbenix.labour.models.WorkerStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.obbenix.labour.models.WorkerStatusViewModel ViewModel) {
        // Bit 0x4 marks the model itself as changed, and since 0x4 is in both masks 0xd and 0xe, a
        // new model makes both groups re-read their LiveData and move their observers to the new
        // model's objects.
        this.j = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners of this binding that viewModel was swapped, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds statusChanged
        // and slot 1 holds loading; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFindJobStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNoFindJobStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFindJobStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatusChanged, int fieldId) {
        // LiveData changes arrive with BR._all, which sets bit 0x1 so only the statusChanged group
        // is recomputed; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoFindJobStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Same as above for the loading LiveData, using bit 0x2, which only mask 0xe contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        boolean ViewModelStatusChangedSafeUnboxViewModelStatusChanged = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStatusChanged = null;
        android.graphics.drawable.Drawable drawableNoFindJobStatusIcon = null;
        int ViewModelLoadingSafeUnboxViewModelLoadingR_color_text_08a86dR_color_text_1d2129 = 0;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesMViewModelLoadingGetValueRdrawableBg_08a86d0d_r8_08a86d_s1RdrawableBg_ffffff_r8_f2f3f5_s1noFindJobBgDrawable = null;
        cn.obbenix.labour.models.WorkerStatusViewModel viewModel = j;
        android.graphics.drawable.Drawable findJobBgDrawable = null;
        android.graphics.drawable.Drawable findJobStatusIcon = null;
        java.lang.Boolean ViewModelStatusChangedGetValue = null;
        int findJobTextColor = 0;
        boolean ViewModelLoadingSafeUnboxViewModelLoading = false;

        // Mask 0xd is statusChanged (0x1) | viewModel (0x4) | full (0x8); for example, a change to
        // loading alone leaves flags at 0x2, and 0x2 & 0xd = 0, so this block and its view writes
        // are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.statusChanged
                    ViewModelStatusChanged = viewModel.getStatusChanged();
                }
                // Puts the current statusChanged LiveData in observer slot 0, replacing any
                // earlier one; with a null model, null is passed and the old registration is
                // dropped.
                updateLiveDataRegistration(0, ViewModelStatusChanged);


                // safeUnbox turns a null model, null LiveData or null value into false, so all
                // those cases take the second resource of each choice below.
                if (ViewModelStatusChanged != null) {
                    // read ViewModel.statusChanged.getValue()
                    ViewModelStatusChangedGetValue = ViewModelStatusChanged.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.statusChanged.getValue())
                ViewModelStatusChangedSafeUnboxViewModelStatusChanged = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStatusChangedGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelStatusChangedSafeUnboxViewModelStatusChanged) {
                        dirtyFlags |= 0xa080L;
                }
                else {
                        dirtyFlags |= 0x5040L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.statusChanged.getValue()) ? @drawable/ic_find_job_s : @drawable/ic_find_job_n
                findJobStatusIcon = ViewModelStatusChangedSafeUnboxViewModelStatusChanged ? androidx.appcompat.content.res.AppCompatResources.getDrawable(c.getContext(), R.drawable.ic_find_job_s) : androidx.appcompat.content.res.AppCompatResources.getDrawable(c.getContext(), R.drawable.ic_find_job_n);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.statusChanged.getValue()) ? @color/text_08a86d : @color/text_1d2129
                findJobTextColor = ViewModelStatusChangedSafeUnboxViewModelStatusChanged ? getColorFromResource(b, cn.obbenix.resources.R.color.text_08a86d) : getColorFromResource(b, cn.obbenix.resources.R.color.text_1d2129);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.statusChanged.getValue()) ? @drawable/bg_08a86d0d_r8_08a86d_s1 : @drawable/bg_ffffff_r8_f2f3f5_s1
                findJobBgDrawable = ViewModelStatusChangedSafeUnboxViewModelStatusChanged ? androidx.appcompat.content.res.AppCompatResources.getDrawable(d.getContext(), R.drawable.bg_08a86d0d_r8_08a86d_s1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(d.getContext(), R.drawable.bg_ffffff_r8_f2f3f5_s1);
        }
        // Mask 0xe is loading (0x2) | viewModel (0x4) | full (0x8); after setViewModel the flags
        // are 0x4, and 0x4 & 0xe = 0x4, so this group runs along with the one above.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.loading
                    ViewModelLoading = viewModel.getLoading();
                }
                // Slot 1 holds the loading LiveData, with the same null handling as slot 0.
                updateLiveDataRegistration(1, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read ViewModel.loading.getValue()
                    ViewModelLoadingGetValue = ViewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                ViewModelLoadingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(ViewModelLoadingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0xa20L;
                }
                else {
                        dirtyFlags |= 0x510L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? @color/text_08a86d : @color/text_1d2129
                ViewModelLoadingSafeUnboxViewModelLoadingR_color_text_08a86dR_color_text_1d2129 = ViewModelLoadingSafeUnboxViewModelLoading ? getColorFromResource(f, cn.obbenix.resources.R.color.text_08a86d) : getColorFromResource(f, cn.obbenix.resources.R.color.text_1d2129);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(h.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? @drawable/bg_08a86d0d_r8_08a86d_s1 : @drawable/bg_ffffff_r8_f2f3f5_s1)
                androidxAppCompatContentResResourcesMViewModelLoadingGetValueRdrawableBg_08a86d0d_r8_08a86d_s1RdrawableBg_ffffff_r8_f2f3f5_s1noFindJobBgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(h.getContext(), ViewModelLoadingSafeUnboxViewModelLoading ? R.drawable.bg_08a86d0d_r8_08a86d_s1 : R.drawable.bg_ffffff_r8_f2f3f5_s1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? @drawable/ic_no_find_job_s : @drawable/ic_no_find_job_n
                drawableNoFindJobStatusIcon = ViewModelLoadingSafeUnboxViewModelLoading ? androidx.appcompat.content.res.AppCompatResources.getDrawable(g.getContext(), R.drawable.ic_no_find_job_s) : androidx.appcompat.content.res.AppCompatResources.getDrawable(g.getContext(), R.drawable.ic_no_find_job_n);
        }
        // Writes use the same masks as the reads, because when a group is skipped its locals keep
        // their defaults (null drawables, color 0), and writing those would blank the views.
        if ((dirtyFlags & 0xdL) != 0) {

            // Text color, icon and background of the find-job group, all chosen from
            // statusChanged.
            this.b.setTextColor(findJobTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.c, findJobStatusIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.d, findJobBgDrawable);
        }
        // Text color, icon and background of the no-find-job group, all chosen from loading.
        if ((dirtyFlags & 0xeL) != 0) {

            this.f.setTextColor(ViewModelLoadingSafeUnboxViewModelLoadingR_color_text_08a86dR_color_text_1d2129);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.g, drawableNoFindJobStatusIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.h, androidxAppCompatContentResResourcesMViewModelLoadingGetValueRdrawableBg_08a86d0d_r8_08a86d_s1RdrawableBg_ffffff_r8_f2f3f5_s1noFindJobBgDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusChanged
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
