/*
 * Holds the views of a certificate-adding screen: primary and secondary buttons, a title and a tip
 * text, a form input, a list and a title bar. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then stores each view in a public final field that is
 * never reassigned.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.form.FormInputItem;

public abstract class JobAddCertificatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton primaryButton;

  @NonNull
  public final AxzButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FormInputItem formInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * A subclass must cast its slots in this parameter order. The two AxzButtons and the two
   * TextViews share types, so a swap would compile but wire the wrong view.
   */
  public JobAddCertificatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AxzButton primaryButton, AxzButton secondaryButton,
      TextView titleText, TextView tipText, FormInputItem formInput, RecyclerView recyclerView,
      AxzTitleBar titleBar) {
    // The superclass receives the root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.tipText = tipText;
    this.formInput = formInput;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
