/*
 * Declares the views of the phone rebinding screen (phone field, back icon, confirm button) and
 * its one variable, a view model. The implementation reads the phone text, the phone type and an
 * enabled flag from that view model. Callers set it through the abstract setter, which stores it
 * and schedules a rebind.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityReBindPhoneBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.obbenix.ui.weights.AxzEditText phoneInput;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final cn.obbenix.ui.weights.AxzButton confirmButton;
    public ActivityReBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.obbenix.ui.weights.AxzEditText phoneInput, android.widget.ImageView backIcon, cn.obbenix.ui.weights.AxzButton confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.backIcon = backIcon;
        this.confirmButton = confirmButton;
    }
    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable cn.obbenix.app.login.models.ReBindPhoneViewModel viewModel);

    @Bindable
    public cn.obbenix.app.login.models.ReBindPhoneViewModel mViewModel;
}
