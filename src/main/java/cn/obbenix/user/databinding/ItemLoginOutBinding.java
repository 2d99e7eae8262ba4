/*
 * Holds typed references to a CardView root and the loginOutTv text view inside it, supplied once
 * by the subclass and fixed afterwards.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoginOutBinding extends ViewDataBinding {

    @NonNull
    public final CardView rootLayout;

    @NonNull
    public final TextView loginOutTv;

    public ItemLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CardView rootLayout, TextView loginOutTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loginOutTv = loginOutTv;
    }
}
