/*
 * Declares the views of the phone dialog layout (a cancel label, a divider and a phone number
 * label) in final fields. The divider is typed as a plain View, so any view class can fill that
 * slot.
 */
package cn.obbenix.resources.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResDialogTellPhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView phoneNumberText;

    public ResDialogTellPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelText, View divider, TextView phoneNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.divider = divider;
        this.phoneNumberText = phoneNumberText;
    }
}
