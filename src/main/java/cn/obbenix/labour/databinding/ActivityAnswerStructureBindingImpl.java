/*
 * Creates the binding for its layout in two steps. mapBindings walks the root's tree into an
 * 11-slot array keyed by sViewsWithIds, then the second constructor casts each slot and passes it
 * up. No variables or observable fields exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags while holding the object's lock.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.R;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public class ActivityAnswerStructureBindingImpl extends ActivityAnswerStructureBinding {
  /**
   * Null since no other layouts are included.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 through 10, and slot 0 belongs to the root. That gives the 11 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.titleBar, 1);
    sViewsWithIds.put(R.ViewIds.ivIndicator, 2);
    sViewsWithIds.put(R.ViewIds.imageView, 3);
    sViewsWithIds.put(R.ViewIds.commitOrderTipTv, 4);
    sViewsWithIds.put(R.ViewIds.commitOrderSubTipTv, 5);
    sViewsWithIds.put(R.ViewIds.resetAnswerQuestionsBtn, 6);
    sViewsWithIds.put(R.ViewIds.goToJobBtn, 7);
    sViewsWithIds.put(R.ViewIds.tvTips, 8);
    sViewsWithIds.put(R.ViewIds.addWechatBtn, 9);
    sViewsWithIds.put(R.ViewIds.bottomTipsTv, 10);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every bit is set at first, so hasPendingBindings is true until a rebind has run.
   */
  public long mDirtyFlags = -1L;

  public ActivityAnswerStructureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Delegates with the array that mapBindings filled from the view tree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityAnswerStructureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order. For example, addWechatBtn in slot 9 goes
    // first and titleBar in slot 1 goes ninth. The count 0 means no fields are observed.
    super(bindingComponent, root, 0
        , (AxzButton) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (AxzButton) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (AxzButton) bindings[6]
        , (AxzTitleBar) bindings[1]
        , (TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag on the root used during mapping. setRootTag then records this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used. The lock keeps updates from different threads consistent.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero, including the starting -1, means a rebind is still outstanding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; any variable id yields true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so executing only clears the flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change returns false and triggers no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
