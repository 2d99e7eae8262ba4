package cn.obbenix.nim.databinding;

import android.view.View;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The remote-assistance home (nim_activity_remote_assist_calling): search by phone, the person found, project and role pickers, call button.
 */
public abstract class NimActivityLorbeFenCallingBinding extends ViewDataBinding {
  @NonNull
  public final View rootLayout;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final EditText etSearchValue;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View layoutResult;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAvatarInitial;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View layoutProjectSelector;

  @NonNull
  public final TextView tvWorkspace;

  @NonNull
  public final View layoutRoleSelector;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView btnPrimary;

  public NimActivityLorbeFenCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootLayout,
      ImageView ivSearchClear,
      EditText etSearchValue,
      View layoutEmpty,
      View layoutResult,
      ImageView ivAvatar,
      TextView tvAvatarInitial,
      TextView tvUserName,
      TextView tvPhone,
      View layoutProjectSelector,
      TextView tvWorkspace,
      View layoutRoleSelector,
      TextView tvRole,
      TextView btnPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivSearchClear = ivSearchClear;
    this.etSearchValue = etSearchValue;
    this.layoutEmpty = layoutEmpty;
    this.layoutResult = layoutResult;
    this.ivAvatar = ivAvatar;
    this.tvAvatarInitial = tvAvatarInitial;
    this.tvUserName = tvUserName;
    this.tvPhone = tvPhone;
    this.layoutProjectSelector = layoutProjectSelector;
    this.tvWorkspace = tvWorkspace;
    this.layoutRoleSelector = layoutRoleSelector;
    this.tvRole = tvRole;
    this.btnPrimary = btnPrimary;
  }
}
