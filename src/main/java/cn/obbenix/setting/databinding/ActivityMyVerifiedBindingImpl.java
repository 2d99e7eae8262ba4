/*
 * Looks up the verification screen's views and passes them to the superclass constructor. The
 * layout has no bound expressions or observed fields, so executeBindings has nothing to update
 * after the first pass. mDirtyFlags only records whether that first pass is still pending.
 */
package cn.obbenix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.setting.R;

public class ActivityMyVerifiedBindingImpl extends ActivityMyVerifiedBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eleven ids fill slots 1 to 11. Slot 0, the root layout, is not listed and is taken by
   * position.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tvBindCardTips, 2);
    sViewsWithIds.put(R.id.ivStatus, 3);
    sViewsWithIds.put(R.id.tvSuccessTips, 4);
    sViewsWithIds.put(R.id.tvTitleName, 5);
    sViewsWithIds.put(R.id.realName, 6);
    sViewsWithIds.put(R.id.tvTitleCard, 7);
    sViewsWithIds.put(R.id.tvCard, 8);
    sViewsWithIds.put(R.id.viewLine, 9);
    sViewsWithIds.put(R.id.btnBindBankCard, 10);
    sViewsWithIds.put(R.id.tvUpdateInfo, 11);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivityMyVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the length of the bindings array: one past the highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityMyVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order of the superclass constructor's parameters, not by slot
    // number. Each cast must therefore match the parameter type in its position.
    super(bindingComponent, root, 0
        , (cn.obbenix.ui.weights.AxzButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.view.View) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change ever schedules a rebind. With zero observed fields,
    // none is registered anyway.
    return false;
  }

  @Override
  public void executeBindings() {
    // No bound expressions; only clears the pending flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
