/*
 * Builds the worker home binding from an already inflated root view. The static table maps each
 * view id to a slot, mapBindings walks the view tree and fills a 16-slot array, and the second
 * constructor casts each slot into the matching parent field. Slot 0 is the root ConstraintLayout
 * and slots 1 to 15 follow the table. The layout declares no variables, so the rebind cycle only
 * moves mDirtyFlags: the constructor marks it dirty and requests a rebind, and executeBindings
 * later clears it.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TeamFragmentWorkerHomeSimpleBindingImpl extends TeamFragmentWorkerHomeSimpleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slot indexes in the bindings array, each from 1 to 15 used
    // once. The casts in the constructor depend on these exact numbers; for example, recyclerView
    // is slot 15, and bindings[15] is cast to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.obbenix.team.R.id.topView, 1);
    sViewsWithIds.put(cn.obbenix.team.R.id.statusBarView, 2);
    sViewsWithIds.put(cn.obbenix.team.R.id.headLayout, 3);
    sViewsWithIds.put(cn.obbenix.team.R.id.viewHeadBg, 4);
    sViewsWithIds.put(cn.obbenix.team.R.id.startline, 5);
    sViewsWithIds.put(cn.obbenix.team.R.id.topSpace, 6);
    sViewsWithIds.put(cn.obbenix.team.R.id.bottomSpace, 7);
    sViewsWithIds.put(cn.obbenix.team.R.id.ivHead, 8);
    sViewsWithIds.put(cn.obbenix.team.R.id.nameLayout, 9);
    sViewsWithIds.put(cn.obbenix.team.R.id.userName, 10);
    sViewsWithIds.put(cn.obbenix.team.R.id.workspaceName, 11);
    sViewsWithIds.put(cn.obbenix.team.R.id.headClickView, 12);
    sViewsWithIds.put(cn.obbenix.team.R.id.todayWeatherIv, 13);
    sViewsWithIds.put(cn.obbenix.team.R.id.smartRefreshLayout, 14);
    sViewsWithIds.put(cn.obbenix.team.R.id.recyclerView, 15);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Any nonzero value means a rebind is pending. The initial -1 is replaced by 1 when the
   * constructor calls invalidateAll, and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public TeamFragmentWorkerHomeSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 16 equals the root slot plus the 15 entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public TeamFragmentWorkerHomeSimpleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields and casts each slot to its field's type; a cast throws
    // ClassCastException if the view with that id in the layout has another class.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[4]
        , (com.sunfusheng.marqueeview.MarqueeView) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root layout, then setRootTag attaches this binding to root so it can
    // be retrieved from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after all fields are set: it flags the binding dirty and schedules
    // executeBindings through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this object's lock, the same lock that
    // hasPendingBindings and executeBindings use. requestRebind is called after the lock is
    // released.
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // Accepts any variable id and value and reports true without storing anything, since the
    // layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (the count passed up is 0), so no
    // field change triggers a rebind.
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
