/*
 * Abstract data-binding base for a layout with no bound views or variables; the constructor only
 * forwards its arguments to ViewDataBinding.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityQrErrorBinding extends ViewDataBinding {

        public ActivityQrErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        }

    }
