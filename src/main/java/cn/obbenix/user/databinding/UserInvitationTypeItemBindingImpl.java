package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
import cn.obbenix.user.R;
import cn.obbenix.user_services.pojo.ProfessionsV2;

/** Binds user_invitation_type_item: typeName shows the profession's name. */
public class UserInvitationTypeItemBindingImpl extends UserInvitationTypeItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.typeText, 2);
  }

  // 0x1: profession set, 0x2: full rebind
  private long mDirtyFlags = -1;

  public UserInvitationTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private UserInvitationTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    typeName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.profession == variableId && (variable == null || variable instanceof ProfessionsV2)) {
      setProfession((ProfessionsV2) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setProfession(@Nullable ProfessionsV2 profession) {
    this.mProfession = profession;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    ProfessionsV2 profession;
    synchronized (this) {
      mDirtyFlags = 0;
      profession = mProfession;
    }
    androidx.databinding.adapters.TextViewBindingAdapter.setText(typeName,
        profession == null ? null : profession.getProfessionName());
  }
}
