package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that ItemSystemUpCommingBindingImpl binds: the views by name, in the order that the
 * Impl hands them to the constructor.
 */
public abstract class ItemSystemUpCommingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView avatarView;

    @NonNull
    public final android.widget.TextView msgNameTextView;

    @NonNull
    public final android.widget.TextView contentTextView;

    @NonNull
    public final android.widget.TextView projectNameTextView;

    @NonNull
    public final android.widget.TextView stateTextView;

    @NonNull
    public final android.widget.TextView timeTv;

    @NonNull
    public final android.widget.TextView titleTextView;

    @Nullable
    protected cn.obbenix.home.pojo.MessageListBean.Data data;

    protected ItemSystemUpCommingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, cn.obbenix.ui.weights.AxzUserHeadView avatarView, android.widget.TextView msgNameTextView, android.widget.TextView contentTextView, android.widget.TextView projectNameTextView, android.widget.TextView stateTextView, android.widget.TextView timeTv, android.widget.TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.msgNameTextView = msgNameTextView;
        this.contentTextView = contentTextView;
        this.projectNameTextView = projectNameTextView;
        this.stateTextView = stateTextView;
        this.timeTv = timeTv;
        this.titleTextView = titleTextView;
    }

    public abstract void setData(@Nullable cn.obbenix.home.pojo.MessageListBean.Data data);

    @Nullable
    public cn.obbenix.home.pojo.MessageListBean.Data getData() {
        return data;
    }
}
