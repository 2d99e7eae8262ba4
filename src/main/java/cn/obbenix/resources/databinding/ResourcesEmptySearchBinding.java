package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_empty_search (the empty state of a search): no views looked up. */
public abstract class ResourcesEmptySearchBinding extends ViewDataBinding {

    protected ResourcesEmptySearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** The binding of a resources_empty_search view that a layout includes. */
    @NonNull
    public static ResourcesEmptySearchBinding bind(@NonNull View view) {
        return new ResourcesEmptySearchBindingImpl(null, view);
    }
}
