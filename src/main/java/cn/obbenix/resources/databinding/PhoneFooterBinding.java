/*
 * Holds the one TextView of the phone footer layout in a final field; a subclass finds the view
 * and passes it to the constructor.
 */
package cn.obbenix.resources.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    public PhoneFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
