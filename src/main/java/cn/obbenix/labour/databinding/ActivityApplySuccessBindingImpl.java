/*
 * Produces the binding for its layout. mapBindings fills a 10-slot array from the root's views
 * using the id-to-slot table, and the second constructor casts those slots into the superclass
 * fields and the root field. With no variables or observed fields, the remaining methods only
 * manage mDirtyFlags under the object's lock, so a rebind just marks the binding clean.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.R;
import cn.obbenix.ui.weights.AxzTitleBar;

public class ActivityApplySuccessBindingImpl extends ActivityApplySuccessBinding {
  /**
   * Null: the layout has no included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine view ids fill slots 1 to 9. The root takes slot 0, so mapBindings is given 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.titleBar, 1);
    sViewsWithIds.put(R.ViewIds.ivIndicator, 2);
    sViewsWithIds.put(R.ViewIds.imageView, 3);
    sViewsWithIds.put(R.ViewIds.commitOrderTipTv, 4);
    sViewsWithIds.put(R.ViewIds.commitOrderSubTipTv1, 5);
    sViewsWithIds.put(R.ViewIds.lookMineOrderTv, 6);
    sViewsWithIds.put(R.ViewIds.contactBossTv, 7);
    sViewsWithIds.put(R.ViewIds.addWechatLayout, 8);
    sViewsWithIds.put(R.ViewIds.bottomTipsTv, 9);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set initially, so the binding reports pending work from creation.
   */
  public long mDirtyFlags = -1L;

  public ActivityApplySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Feeds the array from mapBindings into the casting constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityApplySuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass constructor, not the slots. For example, slot 8
    // (addWechatLayout, a LinearLayout) comes first and slot 1 (titleBar) comes last. The 0 means
    // nothing is observed.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (AxzTitleBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the mapping tag from the root. setRootTag then stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag in use. It is written under the lock so readers on other threads
        // see a consistent value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any non-zero value, the starting -1 included, counts as pending.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The arguments are ignored; true comes back for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags; no view values are computed.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every field change is reported as irrelevant because none are observed.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
