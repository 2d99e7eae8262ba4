package cn.obbenix.app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.CountdownTextView;

/** Binding for login_layout_code_input: the SMS code panel that slides in over the phone panel. */
public abstract class LoginLayoutCodeInputBinding extends ViewDataBinding {
  @NonNull public final ImageView backBtn;
  @NonNull public final LinearLayout codeInputView;
  @NonNull public final CountdownTextView countdownTextView;
  @NonNull public final EditText etCode;
  @NonNull public final TextView tvSendTip;

  protected LoginLayoutCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout codeInputView, CountdownTextView countdownTextView,
      EditText etCode, TextView tvSendTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.codeInputView = codeInputView;
    this.countdownTextView = countdownTextView;
    this.etCode = etCode;
    this.tvSendTip = tvSendTip;
  }
}
