/*
 * Implements the browse record item binding by including two nested layouts and switching between
 * them. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock and, for each group of bits, passes the
 * record's recruit and hunt card, the view model, or the visibilities into the nested bindings.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to both nested
 * bindings.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;
import cn.obbenix.user.R;
import cn.obbenix.user.viewmodel.MineRecordsViewModel;
import cn.obbenix.user_services.pojo.BrowseRecordBean;
import cn.obbenix.user_services.pojo.HuntCard;
import cn.obbenix.user_services.pojo.Recruit;

public class ItemMineRecordsBindingImpl extends ItemMineRecordsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes the two nested layouts at slots 1 and 2, which gives a three-slot
    // array. No views carry ids of their own, so sViewsWithIds is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"item_records_job_looking_brg", "item_records_worker_looking_brg"},
        new int[] {1, 2},
        new int[] {R.layout.item_records_job_looking_brg,
            R.layout.item_records_worker_looking_brg});
    sViewsWithIds = null;
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemMineRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemMineRecordsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are declared, one for each nested binding. onFieldChange numbers the worker
    // binding 0 and the job binding 1.
    super(bindingComponent, root, 2, (ItemRecordsJobLookingBrgBinding) bindings[1], (ItemRecordsWorkerLookingBrgBinding) bindings[2]
        );
    // Links each nested binding to this one as its container.
    setContainedBinding(this.jobLookingBrg);
    setContainedBinding(this.workerLookingBrg);

    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Sets flag 5 (0x20), which every mask in executeBindings includes, so the next bind
          // refreshes all values. Both nested bindings are invalidated too.
          mDirtyFlags = 0x20L;
        }
        jobLookingBrg.invalidateAll();
        workerLookingBrg.invalidateAll();
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (jobLookingBrg.hasPendingBindings()) {
            return true;
        }
        if (workerLookingBrg.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // Routes by BR id. An id outside the three variables returns false so the caller knows it was
    // not taken.
    if (BR.browseRecord == variableId) {
      setBrowseRecord((BrowseRecordBean) variable);
    }
    else if (BR.showActions == variableId) {
      setShowActions((Boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MineRecordsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrowseRecord(@Nullable BrowseRecordBean BrowseRecord) {
    this.mBrowseRecord = BrowseRecord;
    synchronized(this) {
      // Sets flag 2. For example, after this call the 0x24 check in executeBindings is non-zero,
      // so the recruit and hunt card are read again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.browseRecord);
    super.requestRebind();
  }
  @Override
  public void setShowActions(@Nullable Boolean ShowActions) {
    this.mShowActions = ShowActions;
    synchronized(this) {
      // Sets flag 3, which the 0x28 mask tests to drive the two visibilities.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showActions);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MineRecordsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets flag 4, which the 0x30 mask tests before both nested bindings are called with the
      // view model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    jobLookingBrg.setLifecycleOwner(lifecycleOwner);
    workerLookingBrg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWorkerLookingBrg((ItemRecordsWorkerLookingBrgBinding) object, fieldId);
      case 1 :
        return onChangeJobLookingBrg((ItemRecordsJobLookingBrgBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeWorkerLookingBrg(ItemRecordsWorkerLookingBrgBinding WorkerLookingBrg,
      int fieldId) {
    // Only a whole-binding change (BR._all) marks flag 0. Any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
      return true;
    }
    return false;
  }
  public final boolean onChangeJobLookingBrg(ItemRecordsJobLookingBrgBinding JobLookingBrg,
      int fieldId) {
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
    synchronized(this) {
      // Copies and clears the flags under the lock, so setter calls made during the bind set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrowseRecordBean browseRecord = mBrowseRecord;
    Boolean showActions = mShowActions;
    MineRecordsViewModel viewModel = mViewModel;
    int jobLookingBrgVisibility = 0;
    int workerLookingBrgVisibility = 0;
    Recruit browseRecordRecruit = null;
    boolean viewModelShowActions = false;
    HuntCard browseRecordHuntCard = null;

    if ((dirtyFlags & 0x24L) != 0) {



        // A null record leaves both the recruit and the hunt card null, and those nulls are still
        // passed on below.
        if (browseRecord != null) {
          // read browseRecord.huntCard
          browseRecordHuntCard = browseRecord.getHuntCard();
          // read browseRecord.recruit
          browseRecordRecruit = browseRecord.getRecruit();
        }
    }
    // safeUnbox turns a null showActions into false. For example, true makes the job layout GONE
    // and the worker layout VISIBLE, while false or null does the reverse.
    if ((dirtyFlags & 0x28L) != 0) {



        // read showActions
        viewModelShowActions = androidx.databinding.ViewDataBinding.safeUnbox(showActions);
      if((dirtyFlags & 0x28L) != 0) {
        if(viewModelShowActions) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
      }
        // read showActions ? View.GONE : View.VISIBLE
        jobLookingBrgVisibility = ((viewModelShowActions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read showActions ? View.VISIBLE : View.GONE
        workerLookingBrgVisibility = ((viewModelShowActions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs on a new record or on full invalidation (0x20 | 0x4).
    if ((dirtyFlags & 0x24L) != 0) {

      this.jobLookingBrg.e(browseRecordRecruit);
      this.workerLookingBrg.a(browseRecordHuntCard);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.jobLookingBrg.f(viewModel);
      this.workerLookingBrg.e(viewModel);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // Exactly one of the two nested roots is visible at a time, because both values come from
      // the same Boolean.
      this.jobLookingBrg.getRoot().setVisibility(jobLookingBrgVisibility);
      this.workerLookingBrg.getRoot().setVisibility(workerLookingBrgVisibility);
    }
    // Runs the nested bindings' own pending work after their inputs are set, on every pass,
    // whether or not any flag here was set.
    executeBindingsOn(jobLookingBrg);
    executeBindingsOn(workerLookingBrg);
  }
  /* flag mapping
      flag 0 (0x1L): workerLookingBrg
      flag 1 (0x2L): jobLookingBrg
      flag 2 (0x4L): browseRecord
      flag 3 (0x8L): showActions
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L), flag 8 (0x100L): showActions is false
      flag 7 (0x80L), flag 9 (0x200L): showActions is true
    flag mapping end*/
}
