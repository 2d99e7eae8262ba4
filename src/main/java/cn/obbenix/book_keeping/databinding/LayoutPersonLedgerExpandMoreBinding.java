/*
 * Declares the data-binding holder for the expand-more layout and exposes its moreTv text view.
 * Its static inflate entry points delegate to ViewDataBinding, which creates the concrete binding
 * for that layout.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.book_keeping.R;

public abstract class LayoutPersonLedgerExpandMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreTv;

  public LayoutPersonLedgerExpandMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreTv = moreTv;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil, then forwards to the
   * overload below.
   */
  @NonNull
  public static LayoutPersonLedgerExpandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPersonLedgerExpandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding object built for it.
    return ViewDataBinding.<LayoutPersonLedgerExpandMoreBinding>inflateInternal(inflater, R.layout.layout_person_ledger_expand_more, root, attachToRoot, component);
  }
}
