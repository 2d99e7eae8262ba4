/*
 * Holds typed references to the close icon, content text and root container of the face
 * authentication explanation dialog, with no bound variables; a subclass passes the views to the
 * constructor.
 */
package cn.obbenix.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFaceAuthExplainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  public DialogFaceAuthExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout root, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.root = root;
    this.tvContent = tvContent;
  }
}
