package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a conversation-list row (layout_item_recent_contact): avatar, name and labels, pin and
 * mute marks, unread count or dot, last message summary and time.
 */
public abstract class LayoutItemRecentContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final cn.obbenix.nim.widget.ChatLongPressLayout chatLayout;

  @NonNull
  public final android.widget.ImageView ivOffNotify;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.ImageView ivUnRead;

  @NonNull
  public final android.widget.LinearLayout labGroup;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSummary;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView unReadCount;

  public LayoutItemRecentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatar,
      cn.obbenix.nim.widget.ChatLongPressLayout chatLayout,
      android.widget.ImageView ivOffNotify,
      android.widget.ImageView ivTop,
      android.widget.ImageView ivUnRead,
      android.widget.LinearLayout labGroup,
      android.widget.TextView tvName,
      android.widget.TextView tvSummary,
      android.widget.TextView tvTime,
      android.widget.TextView unReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chatLayout = chatLayout;
    this.ivOffNotify = ivOffNotify;
    this.ivTop = ivTop;
    this.ivUnRead = ivUnRead;
    this.labGroup = labGroup;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.unReadCount = unReadCount;
  }
}
