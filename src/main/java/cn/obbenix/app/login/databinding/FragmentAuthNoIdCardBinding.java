/*
 * Abstract binding for the authentication screen that has no ID-card photos. It holds the bindable
 * view model and activity plus the textInput field, and leaves setViewModel and setActivity to
 * FragmentAuthNoIdCardBindingImpl.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.login.models.AuthViewModel;

public abstract class FragmentAuthNoIdCardBinding extends ViewDataBinding {
    @Bindable
    public AuthViewModel mViewModel;
    @Bindable
    public cn.obbenix.app.login.ui.AuthActivity mActivity;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInput;

    /**
     * _localFieldCount is the number of observed slots the subclass will register. textInput
     * arrives already located under _root.
     */
    public FragmentAuthNoIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText textInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
    }

    public abstract void setViewModel(@Nullable AuthViewModel ViewModel);
    public abstract void setActivity(@Nullable cn.obbenix.app.login.ui.AuthActivity Activity);
}
