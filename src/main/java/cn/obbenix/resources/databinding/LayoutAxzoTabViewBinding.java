/*
 * Declares typed fields for the tab view layout (a title, a subtitle, an icon and a count label)
 * and the static methods that inflate it. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.layout_axzo_tab_view; the three-argument form only
 * adds the default binding component. A subclass locates the views and passes them to the
 * constructor, which stores each one once in a final field.
 */
package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resources.R;

public abstract class LayoutAxzoTabViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * The views arrive already found and cast; _localFieldCount is the number of observed fields
     * the subclass tracks.
     */
    public LayoutAxzoTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView subtitleText, AppCompatImageView iconImage,
        AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.countText = countText;
    }

    @NonNull
    public static LayoutAxzoTabViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil has registered as the default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAxzoTabViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument fixes the return type; the inflated layout must produce this
        // binding class.
        return ViewDataBinding.<LayoutAxzoTabViewBinding>inflateInternal(inflater, R.layout.layout_axzo_tab_view, root, attachToRoot, component);
    }
}
