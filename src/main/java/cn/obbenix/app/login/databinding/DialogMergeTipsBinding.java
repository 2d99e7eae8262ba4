/*
 * Holds the views of the merge-tips dialog, an icon, two text lines and cancel and confirm
 * buttons, which the generated implementation passes in. The layout declares no variables, so
 * anything these views show must be set on the fields directly.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogMergeTipsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final cn.obbenix.ui.weights.NetWorkButton cancelButton;
    @NonNull
    public final cn.obbenix.ui.weights.NetWorkButton confirmButton;
    public DialogMergeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.TextView firstText, android.widget.TextView secondText
        , cn.obbenix.ui.weights.NetWorkButton cancelButton, cn.obbenix.ui.weights.NetWorkButton confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
