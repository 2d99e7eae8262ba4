/*
 * Holds final references to a worker-card screen: a title bar, two ImageViews near the top, a
 * list, and a bottom ConstraintLayout with a LinearLayout and two AxzButtons. The subclass casts
 * each view from its bindings array and passes it here. ViewDataBinding takes the component, root
 * and observed-field count before the fields are stored.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityWorkerCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AxzButton editMyCardButton;

    @NonNull
    public final ImageView jobCollectionImage;

    @NonNull
    public final LinearLayout jobContactPerson;

    @NonNull
    public final AxzButton jobSendButton;

    @NonNull
    public final ImageView jobShardImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AxzTitleBar titleBar;

    /**
     * The subclass fills these parameters by position from chosen slots, so any change in this
     * parameter list must be mirrored in its super call.
     */
    public ActivityWorkerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomLayout, AxzButton editMyCardButton, ImageView jobCollectionImage
        , LinearLayout jobContactPerson, AxzButton jobSendButton, ImageView jobShardImage
        , RecyclerView recyclerView, AxzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.editMyCardButton = editMyCardButton;
        this.jobCollectionImage = jobCollectionImage;
        this.jobContactPerson = jobContactPerson;
        this.jobSendButton = jobSendButton;
        this.jobShardImage = jobShardImage;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
