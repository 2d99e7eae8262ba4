/*
 * Binds a find-a-job row to a FindAJobInfo and writes only its job requirement into
 * jobRequirementView. setFindAJobInfo, or setVariable with BR.data, stores the info, sets flag 0x1
 * and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock, and if either bit is set it copies the text. The image, container and title views are
 * only located.
 */
package cn.obbenix.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.obbenix.resume.R;
import cn.obbenix.resume.pojo.FindAJobInfo;

import binding.BR;
public class ItemUserFindAjobBasicBindingImpl extends ItemUserFindAjobBasicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    // No id maps to index 1 because jobRequirementView is found through its binding tag, not its
    // id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.resume_job_title, 2);
    sViewsWithIds.put(R.id.find_imageview, 3);
    sViewsWithIds.put(R.id.fragment_container, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the info changed and 0x2 means a full refresh; -1 keeps every bit set until the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemUserFindAjobBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setFindAJobInfo(@Nullable FindAJobInfo findAJobInfo) {
    this.findAJobInfo = findAJobInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The variable is registered under the id BR.data, matching setVariable.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 still passes the 0x3
      // mask and the text is rewritten.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    if (BR.data == variableId) {
      setFindAJobInfo((FindAJobInfo) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing in one locked step means a setter running meanwhile leaves its bit for
    // the next pass. Example: construction leaves 0x2, setFindAJobInfo makes it 0x3, this pass
    // copies 0x3, and 0x3 & 0x3 is nonzero, so the text is written.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String findAJobInfoJobRequirementAndroidStringResumeInfoNotImprovedJava1 = null;
    FindAJobInfo findAJobInfo = this.findAJobInfo;

    if ((dirtyFlags & 0x3L) != 0) {
      // With no info, the requirement stays null and null is passed to the view.
      if (findAJobInfo != null) {
        findAJobInfoJobRequirementAndroidStringResumeInfoNotImprovedJava1 = findAJobInfo.getJobRequirement();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.jobRequirementView,
              findAJobInfoJobRequirementAndroidStringResumeInfoNotImprovedJava1);
    }
  }

  public ItemUserFindAjobBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[4],
        (TextView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.jobRequirementView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
