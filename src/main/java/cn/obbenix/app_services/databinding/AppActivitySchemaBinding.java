/*
 * Abstract binding type for the app_activity_schema layout that passes the component, root and
 * field count to ViewDataBinding.
 */
package cn.obbenix.app_services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppActivitySchemaBinding extends ViewDataBinding {

    public AppActivitySchemaBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
