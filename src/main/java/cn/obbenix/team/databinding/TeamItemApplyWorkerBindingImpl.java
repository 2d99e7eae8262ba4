/*
 * Turns an inflated item view into the apply worker binding. mapBindings fills a 12-slot array
 * from the id table; slot 0 becomes the root ConstraintLayout, and slots 1 to 11 are cast into the
 * parent's fields. The binding has no variables, so its rebind cycle only moves mDirtyFlags
 * between a nonzero value and 0, under the object's own lock.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TeamItemApplyWorkerBindingImpl extends TeamItemApplyWorkerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot indexes here decide the casts below. For example, cancel and sure are both
    // TextViews in slots 8 and 9, so exchanging their numbers would swap the two fields without
    // any error.
    sViewsWithIds.put(cn.obbenix.team.R.id.avatar, 1);
    sViewsWithIds.put(cn.obbenix.team.R.id.name, 2);
    sViewsWithIds.put(cn.obbenix.team.R.id.professionStr, 3);
    sViewsWithIds.put(cn.obbenix.team.R.id.llLabs, 4);
    sViewsWithIds.put(cn.obbenix.team.R.id.info, 5);
    sViewsWithIds.put(cn.obbenix.team.R.id.rlOpera, 6);
    sViewsWithIds.put(cn.obbenix.team.R.id.operateArea, 7);
    sViewsWithIds.put(cn.obbenix.team.R.id.cancel, 8);
    sViewsWithIds.put(cn.obbenix.team.R.id.sure, 9);
    sViewsWithIds.put(cn.obbenix.team.R.id.hasAgreed, 10);
    sViewsWithIds.put(cn.obbenix.team.R.id.tvView, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public TeamItemApplyWorkerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 12 covers the root plus the 11 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public TeamItemApplyWorkerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order: avatar reads slot 1, cancel reads slot 8,
    // hasAgreed reads slot 10, and so on.
    super(bindingComponent, root, 0
        , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports a pending rebind from construction until executeBindings runs.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the id and value and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because with 0 local fields nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout has no variables to bind; only the dirty flag is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
