/*
 * Abstract binding for the chat-room screen that exposes the top bar's back, notify and settings
 * icons, its title and subtitle, the top view and the content frame as final fields.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are taken in alphabetical field order, not in layout order, so a caller must line
   * its arguments up by name; each one is stored once, after super.
   */
  public ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, ImageView ivBack, ImageView ivNotify, ImageView ivSetting,
      View topView, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.ivBack = ivBack;
    this.ivNotify = ivNotify;
    this.ivSetting = ivSetting;
    this.topView = topView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
}
