package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the picture row of the create-team form (nim_item_create_team_img_form): name and picture.
 */
public abstract class NimItemCreateTeamImgFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fieldName;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView teamIcon;

  public NimItemCreateTeamImgFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fieldName,
      com.google.android.material.imageview.ShapeableImageView teamIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldName = fieldName;
    this.teamIcon = teamIcon;
  }
}
