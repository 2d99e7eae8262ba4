/*
 * Abstract holder for a layout's single text view, which a subclass finds and passes to the
 * constructor to keep in a final field.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginAddItemBtBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView text;

    public LoginAddItemBtBinding(Object _bindingComponent, View _root, int _localFieldCount
     , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
