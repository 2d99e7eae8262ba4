/*
 * Wires a fifteen-view layout that binds no variables. The static id table tells mapBindings which
 * slot each view goes into, the constructor casts those slots into the fields of
 * FragmentMineManagerBinding, and invalidateAll then marks one pending pass. Because there are no
 * expressions, executeBindings only clears the flag, and hasPendingBindings reports true until
 * that pass runs.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public class FragmentMineManagerBindingImpl extends FragmentMineManagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is the slot a view takes in the bindings array, running 1 to 15; slot 0 stays for
    // the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infoCard, 1);
    sViewsWithIds.put(R.id.layout_constraint, 2);
    sViewsWithIds.put(R.id.cityInfo, 3);
    sViewsWithIds.put(R.id.cardNumber, 4);
    sViewsWithIds.put(R.id.nameArea, 5);
    sViewsWithIds.put(R.id.name, 6);
    sViewsWithIds.put(R.id.authTag, 7);
    sViewsWithIds.put(R.id.authed, 8);
    sViewsWithIds.put(R.id.role, 9);
    sViewsWithIds.put(R.id.avatar, 10);
    sViewsWithIds.put(R.id.sex, 11);
    sViewsWithIds.put(R.id.operateCard, 12);
    sViewsWithIds.put(R.id.operationRecycle, 13);
    sViewsWithIds.put(R.id.tvAuth, 14);
    sViewsWithIds.put(R.id.ivImage, 15);
  }

  // bit flags of the bindings still to execute
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentMineManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root in slot 0 plus the fifteen ids listed below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public FragmentMineManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing observable is bound; every index here must match the table,
    // e.g. R.id.authTag maps to 7, so bindings[7] becomes authTag.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (eightbitlab.com.blurview.BlurView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there are no variables to track; requestRebind then
        // schedules executeBindings.
        mDirtyFlags = 1;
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
      // No variables exist, so any id is ignored and true is still returned.
      boolean variableSet = true;
    return variableSet;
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
