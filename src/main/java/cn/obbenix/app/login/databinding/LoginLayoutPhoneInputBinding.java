package cn.obbenix.app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for login_layout_phone_input: the phone number panel of the login page. */
public abstract class LoginLayoutPhoneInputBinding extends ViewDataBinding {
  @NonNull public final View bottomView;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final EditText etPhone;
  @NonNull public final FrameLayout flPrivacy;
  @NonNull public final ImageView ivPrivacy;
  @NonNull public final LinearLayout phonePanel;
  @NonNull public final TextView tvChannelRules;
  @NonNull public final TextView tvLoginOneKey;
  @NonNull public final TextView tvSendSms;
  @NonNull public final TextView tvfindAccount;
  @NonNull public final View viewLine;

  protected LoginLayoutPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, LinearLayout contentLayout, EditText etPhone, FrameLayout flPrivacy,
      ImageView ivPrivacy, LinearLayout phonePanel, TextView tvChannelRules, TextView tvLoginOneKey,
      TextView tvSendSms, TextView tvfindAccount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.etPhone = etPhone;
    this.flPrivacy = flPrivacy;
    this.ivPrivacy = ivPrivacy;
    this.phonePanel = phonePanel;
    this.tvChannelRules = tvChannelRules;
    this.tvLoginOneKey = tvLoginOneKey;
    this.tvSendSms = tvSendSms;
    this.tvfindAccount = tvfindAccount;
    this.viewLine = viewLine;
  }
}
