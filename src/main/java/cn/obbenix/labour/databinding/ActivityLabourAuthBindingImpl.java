/*
 * Builds the binding for its layout. The first constructor has mapBindings walk the root's tree
 * into a 13-slot array, guided by sViewsWithIds. The second casts each slot and passes it up in
 * the superclass's order, then tags the root with this binding. With no variables or observed
 * fields, invalidation and execution only set, test and clear mDirtyFlags under the object's lock.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.labour.R;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public class ActivityLabourAuthBindingImpl extends ActivityLabourAuthBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve view ids take slots 1 to 12, and slot 0 is the root. That gives the size 13 used by
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.titleBar, 1);
    sViewsWithIds.put(R.ViewIds.skillAuthTipTv, 2);
    sViewsWithIds.put(R.ViewIds.authTipTv, 3);
    sViewsWithIds.put(R.ViewIds.titleTipTv, 4);
    sViewsWithIds.put(R.ViewIds.selectPictureCountTv, 5);
    sViewsWithIds.put(R.ViewIds.subTipTv, 6);
    sViewsWithIds.put(R.ViewIds.addImageLayout, 7);
    sViewsWithIds.put(R.ViewIds.addImageIcon, 8);
    sViewsWithIds.put(R.ViewIds.addImageTipTv, 9);
    sViewsWithIds.put(R.ViewIds.recyclerView, 10);
    sViewsWithIds.put(R.ViewIds.bottomLayout, 11);
    sViewsWithIds.put(R.ViewIds.submitBtn, 12);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every bit set initially, so the binding reports pending work even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ActivityLabourAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Forwards the array that mapBindings built from the view tree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityLabourAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the superclass order. addImageIcon in slot 8 comes first, submitBtn
    // in slot 12 is tenth, and titleBar in slot 1 is eleventh. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[11]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (AxzButton) bindings[12]
        , (AxzTitleBar) bindings[1]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag used while mapping, so the root no longer carries it.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Writing it under the lock keeps it consistent with readers on
        // other threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the starting -1, means a rebind is due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist; the id and value are ignored and true is returned for each id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind just clears the flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change returns false and causes no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
