/*
 * Abstract holder for the five views of the withdraw-auth dialog that the implementation class
 * finds by id: two AxzButton instances, one ImageView and two TextViews.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

public abstract class DialogWithdrawAuthBinding extends ViewDataBinding {

    @NonNull
    public final AxzButton cancelBtn;

    @NonNull
    public final AxzButton gotoAuthBtn;

    @NonNull
    public final ImageView imgTopRectangle;

    @NonNull
    public final TextView tipTv1;

    @NonNull
    public final TextView tipTv2;

    /**
     * Views arrive in the order the implementation casts them; _localFieldCount goes to
     * ViewDataBinding, and the implementation passes 0 because nothing is observed.
     */
    public DialogWithdrawAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AxzButton cancelBtn, AxzButton gotoAuthBtn, ImageView imgTopRectangle, TextView tipTv1,
        TextView tipTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.gotoAuthBtn = gotoAuthBtn;
        this.imgTopRectangle = imgTopRectangle;
        this.tipTv1 = tipTv1;
        this.tipTv2 = tipTv2;
    }
}
