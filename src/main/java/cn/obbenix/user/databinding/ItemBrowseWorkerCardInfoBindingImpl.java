/*
 * Binds the worker card item layout by mapping its sixteen id-bearing views, plus the root, into a
 * seventeen-slot array and casting each slot into a base class field. The binding holds no
 * variables, so setVariable, onFieldChange and executeBindings have nothing to copy into views.
 * Its only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzUserHeadView;
import cn.obbenix.ui.weights.AxzoLabelView;
import cn.obbenix.user.R;

import com.nex3z.flowlayout.FlowLayout;

public class ItemBrowseWorkerCardInfoBindingImpl extends ItemBrowseWorkerCardInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the root,
   * so numbering starts at 1 and the array needs 17 entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.userHeaderLayout, 1);
    sViewsWithIds.put(R.id.userHeadImageLayout, 2);
    sViewsWithIds.put(R.id.userHeadImage, 3);
    sViewsWithIds.put(R.id.videoTagImage, 4);
    sViewsWithIds.put(R.id.workerName, 5);
    sViewsWithIds.put(R.id.axScoreView, 6);
    sViewsWithIds.put(R.id.baseInfoTv, 7);
    sViewsWithIds.put(R.id.tagLayout, 8);
    sViewsWithIds.put(R.id.tagFlowLayout, 9);
    sViewsWithIds.put(R.id.btnLook, 10);
    sViewsWithIds.put(R.id.imageRecyclerView, 11);
    sViewsWithIds.put(R.id.dividerView, 12);
    sViewsWithIds.put(R.id.intro, 13);
    sViewsWithIds.put(R.id.bottomDividerView, 14);
    sViewsWithIds.put(R.id.cancelCollect, 15);
    sViewsWithIds.put(R.id.browseRecruitLayout, 16);
  }

  public long mDirtyFlags = -1L;

  public ItemBrowseWorkerCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ItemBrowseWorkerCardInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices here must match the id table above; for example, slot 6 is axScoreView and slot
    // 0 is the root ConstraintLayout stored as rootLayout.
    super(bindingComponent, root, 0, (AxzoLabelView) bindings[6], (TextView) bindings[7], (View) bindings[14], (LinearLayout) bindings[16], (TextView) bindings[10], (TextView) bindings[15], (View) bindings[12], (RecyclerView) bindings[11], (TextView) bindings[13], (FlowLayout) bindings[9], (LinearLayout) bindings[8], (AxzUserHeadView) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[5]
        );

    // Clears the layout tag on the root before setRootTag records this binding on it.
    // invalidateAll then schedules the first bind, which has nothing to set.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // Returns true for any id without storing anything, because the class holds no variables
        // to set.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
