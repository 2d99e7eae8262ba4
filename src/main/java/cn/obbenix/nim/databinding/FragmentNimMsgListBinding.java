/*
 * Abstract binding for the message-list fragment that exposes two stub proxies, a bottom input
 * layout, the message RecyclerView, a divider and two text views as final fields, each assigned
 * once in the constructor.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.nim.widget.MessageBottomLayout;

public abstract class FragmentNimMsgListBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy wraps a ViewStub whose layout may not be inflated yet, so its inflated view
   * can be absent until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubFirst;

  @NonNull
  public final MessageBottomLayout messageBottom;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewStubProxy viewStubSecond;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The parameters are taken in declaration order, not alphabetical order, and each is stored
   * after super.
   */
  public FragmentNimMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStubFirst, MessageBottomLayout messageBottom, RecyclerView messageList,
      View divider, ViewStubProxy viewStubSecond, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStubFirst = viewStubFirst;
    this.messageBottom = messageBottom;
    this.messageList = messageList;
    this.divider = divider;
    this.viewStubSecond = viewStubSecond;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
