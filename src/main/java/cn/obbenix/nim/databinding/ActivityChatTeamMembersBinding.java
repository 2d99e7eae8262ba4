/*
 * Abstract binding for the team-members screen that exposes a title bar, an owner area with its
 * avatar and nickname, and a RecyclerView as final fields.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityChatTeamMembersBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * ownerArea is a ConstraintLayout and is held apart from the avatar and nickname fields, which
   * are typed as ShapeableImageView and AppCompatTextView.
   */
  @NonNull
  public final ConstraintLayout ownerArea;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * The five views arrive in alphabetical order and are each stored once, after super.
   */
  public ActivityChatTeamMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, AppCompatTextView nickname,
      ConstraintLayout ownerArea, RecyclerView recycler, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickname = nickname;
    this.ownerArea = ownerArea;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }
}
