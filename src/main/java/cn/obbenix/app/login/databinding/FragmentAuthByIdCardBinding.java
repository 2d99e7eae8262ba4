/*
 * Declares the binding for the ID card authentication fragment, which has no view fields and three
 * bindable variables: an auth view model, a value of the R type and the hosting auth activity. The
 * view model and the activity have abstract setters; the R-typed field has none here.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentAuthByIdCardBinding extends androidx.databinding.ViewDataBinding {
    public FragmentAuthByIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable cn.obbenix.app.login.models.AuthViewModel viewModel);

    @Bindable
    public cn.obbenix.app.login.models.AuthViewModel mViewModel;

    @Bindable
    public cn.obbenix.app.login.R mIdResource;
    public abstract void setActivity(@Nullable cn.obbenix.app.login.ui.AuthActivity activity);

    @Bindable
    public cn.obbenix.app.login.ui.AuthActivity mActivity;
}
