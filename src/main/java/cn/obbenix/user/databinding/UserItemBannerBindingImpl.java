/*
 * Wires a five-view layout that binds no variables, with the CardView itself as root. mapBindings
 * places the root in slot 0 and the four id-mapped views in slots 1 to 4; the constructor casts
 * them into the inherited fields and marks one pending pass, which executeBindings only clears.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public class UserItemBannerBindingImpl extends UserItemBannerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are slot numbers: findJob 1, title 2, findJobHint 3, findJobBanner 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.findJob, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.findJobHint, 3);
    sViewsWithIds.put(R.id.findJobBanner, 4);
  }

  // bit flags of the bindings still to execute
  public long mDirtyFlags = -1L;

  public UserItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public UserItemBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // bannerCard came from slot 0, so it is the root view; no separate root field is kept.
    this.bannerCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
