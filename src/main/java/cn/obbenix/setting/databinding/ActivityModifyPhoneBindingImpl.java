/*
 * Binds the phone-change layout by copying a single phone string into tvModifyPhone. No LiveData
 * is observed, so only setPhone and invalidateAll trigger a pass. Each sets a bit in mDirtyFlags
 * and requests a rebind.
 */
package cn.obbenix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.setting.R;

import binding.BR;
public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.tvModifyPhone, 3);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  // 0x1: phone set, 0x2: full rebind
  public long mDirtyFlags = -1;

  public ActivityModifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the length of the bindings array: one past the highest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityModifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.obbenix.ui.weights.AxzTitleBar) bindings[2]
        , (cn.obbenix.ui.weights.AxzButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvModifyPhone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-rebind bit. It lies inside the 0x3 mask, so the first pass writes the
      // text even if setPhone was never called.
      mDirtyFlags = 0x2L;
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
    if (BR.phone == variableId) {
      setPhone((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhone(@Nullable java.lang.String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
      // Example: with no pending bits this leaves 0x1, and 0x1 & 0x3 is non-zero, so the next pass
      // copies mPhone into the text view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.phone);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses a single value even if setPhone runs
    // meanwhile.
    java.lang.String phone = mPhone;

    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifyPhone, phone);
    }
  }
}
