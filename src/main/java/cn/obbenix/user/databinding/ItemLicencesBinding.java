/*
 * Holds typed references to the customerServiceHotlineTv and licencesTv text views of an item
 * layout. The subclass sets them once, and they stay fixed afterwards.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLicencesBinding extends ViewDataBinding {

    @NonNull
    public final TextView customerServiceHotlineTv;

    @NonNull
    public final TextView licencesTv;

    public ItemLicencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView customerServiceHotlineTv, TextView licencesTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServiceHotlineTv = customerServiceHotlineTv;
        this.licencesTv = licencesTv;
    }
}
