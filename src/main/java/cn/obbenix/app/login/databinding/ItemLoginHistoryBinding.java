/*
 * Abstract binding for one login-history list item. It exposes the user head view, the name text
 * and the phone text, and declares no bindable variables.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoginHistoryBinding extends ViewDataBinding {
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView userHeadView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView phoneView;

    /**
     * The three views arrive already located under _root and are stored as final fields.
     */
    public ItemLoginHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.obbenix.ui.weights.AxzUserHeadView userHeadView, android.widget.TextView nameView, android.widget.TextView phoneView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeadView = userHeadView;
        this.nameView = nameView;
        this.phoneView = phoneView;
    }
}
