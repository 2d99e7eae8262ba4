package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user_services.pojo.ProfessionsV2;

/** Binding of user_invitation_type_item: the work type's name (bound to profession) and its skills (typeText). */
public abstract class UserInvitationTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView typeText;

  @Bindable
  public ProfessionsV2 mProfession;

  public UserInvitationTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeName, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeName = typeName;
    this.typeText = typeText;
  }

  @Nullable
  public ProfessionsV2 getProfession() {
    return mProfession;
  }

  public abstract void setProfession(@Nullable ProfessionsV2 profession);
}
