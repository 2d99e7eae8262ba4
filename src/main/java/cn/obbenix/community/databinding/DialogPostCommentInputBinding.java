/*
 * Declares a binding base type holding an EditText, a divider View, an AppCompatImageView and a
 * TextView of a dialog layout as public final fields. The three-argument inflate supplies the
 * default DataBindingComponent and delegates to the four-argument one. That one inflates
 * R.layout.dialog_post_comment_input through ViewDataBinding.inflateInternal and returns the
 * result typed as this class.
 */
package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.community.R;

public abstract class DialogPostCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInputEt;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final TextView tvSend;

  public DialogPostCommentInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText commentInputEt, View dividerView, AppCompatImageView ivVoice,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInputEt = commentInputEt;
    this.dividerView = dividerView;
    this.ivVoice = ivVoice;
    this.tvSend = tvSend;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
   * false a non-null root only supplies layout parameters.
   */
  @NonNull
  public static DialogPostCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostCommentInputBinding>inflateInternal(inflater, R.layout.dialog_post_comment_input, root, attachToRoot, component);
  }
}
