/*
 * Declares the views a request dialog layout exposes (a close icon, a list and a title) and
 * inflates that layout as a data binding.
 */
package cn.obbenix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public abstract class UserRequestDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final TextView requestTitle;

    /**
     * Stores the three views the subclass passes in after finding them in the inflated tree.
     */
    public UserRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView close, androidx.recyclerview.widget.RecyclerView recyclerView, TextView requestTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.recyclerView = recyclerView;
        this.requestTitle = requestTitle;
    }

    @NonNull
    public static UserRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates user_request_dialog, attaches it to root only when attachToRoot
        // is true, and returns the binding for it.
        return ViewDataBinding.<UserRequestDialogBinding>inflateInternal(inflater, R.layout.user_request_dialog, root, attachToRoot, component);
    }


}
