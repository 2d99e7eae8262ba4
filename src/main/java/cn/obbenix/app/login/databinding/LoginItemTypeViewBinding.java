package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_type_view: its views by id. */
public abstract class LoginItemTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView typeNameText;

  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.ImageView deleteIcon;

  @NonNull
  public final android.widget.LinearLayout valueContainer;

  protected LoginItemTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, android.widget.TextView typeNameText, android.widget.ImageView delete, android.widget.ImageView deleteIcon, android.widget.LinearLayout valueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.typeNameText = typeNameText;
    this.delete = delete;
    this.deleteIcon = deleteIcon;
    this.valueContainer = valueContainer;
  }
}
