/*
 * Binds a User to five views: its real name into two text views, its role tag into two more, and
 * its face URL into the HonourImage. setUser stores the user, observes it as local field 0, sets
 * dirty bit 0x1 and requests a rebind; executeBindings snapshots and clears the flags, reads each
 * getter once and writes the values when bit 0x1 or 0x2 is set.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;
import cn.obbenix.user_services.pojo.User;

import binding.BR;
public class FragmentMineWorkBindingImpl extends FragmentMineWorkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 6 to 12; slots 1 to 5 hold the bound views cast in the constructor, and
    // slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_layout, 6);
    sViewsWithIds.put(R.id.llUser, 7);
    sViewsWithIds.put(R.id.ivSet, 8);
    sViewsWithIds.put(R.id.nestedScrollView, 9);
    sViewsWithIds.put(R.id.tvPermissions, 10);
    sViewsWithIds.put(R.id.tvAuth, 11);
    sViewsWithIds.put(R.id.llContent, 12);
  }

  // bit flags of the bindings still to execute
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleTagText;

  @NonNull
  public final TextView roleTagSecondary;

  public FragmentMineWorkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: root, five bound views and seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentMineWorkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, index 0, is reserved for the observed user used by setUser and
    // onFieldChange.
    super(bindingComponent, root, 1
        , (cn.obbenix.ui.weights.HonourImage) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        );
    this.honourImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (android.widget.TextView) bindings[1];
    this.nameText.setTag(null);
    this.roleTagText = (android.widget.TextView) bindings[2];
    this.roleTagText.setTag(null);
    this.roleTagSecondary = (android.widget.TextView) bindings[4];
    this.roleTagSecondary.setTag(null);
    this.nameSecondary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means everything is stale and bit 0x1 means the user changed; executeBindings
        // tests 0x3, so either one rewrites all five views.
        mDirtyFlags = 2;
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
      boolean variableSet = true;
      // Only BR.user is accepted; any other id returns false, telling the caller this layout has
      // no such variable.
      if (BR.user == variableId) {
          setUser((cn.obbenix.user_services.pojo.User) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setUser(@Nullable User User) {
    // Moves the observer in local field 0 to the new user so its later notices arrive in
    // onFieldChange.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeUser((cn.obbenix.user_services.pojo.User) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeUser(User User, int fieldId) {
    // Only whole-object notices mark the user dirty; a notice for a single property returns false
    // and leaves flags and views as they are.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change landing mid-pass sets fresh bits
    // for the next pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // user
        User user = mUser;
        // user != null
        boolean userJavaLangObjectNull = false;
        // user.RoleTag
        String userRoleTag = null;
        // user.FaceUrl
        String userFaceUrl = null;
        // user.RealName
        String userRealName = null;

        // Example: right after construction the flags are 2, and 2 & 0x3 is nonzero, so the views
        // get filled even before any user is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // user != null
                userJavaLangObjectNull = (user) != (null);
            // With a null user all three strings stay null, and the views are given null.
            if (userJavaLangObjectNull) {
                userRoleTag = user.getRoleTag();
                userFaceUrl = user.getFaceUrl();
                userRealName = user.getRealName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.honourImage.setFace(userFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleTagText, userRoleTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleTagSecondary, userRoleTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameSecondary, userRealName);
        }
  }
}
