/*
 * Keeps final references to the team manager screen's views: a title bar, a linear layout, two
 * image views and a frame container. A concrete subclass finds each one in the inflated tree and
 * passes them in this constructor's order. Swapping the two ImageView arguments would still
 * compile but would swap the fields.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityTeamManagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fmContainer;

    @NonNull
    public final ImageView ivSwitchTeam;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final AxzTitleBar titleBar;

    @NonNull
    public final LinearLayout viewSearchBg;

    public ActivityTeamManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout fmContainer, ImageView ivSwitchTeam,
                                      ImageView rightImg, AxzTitleBar titleBar,
                                      LinearLayout viewSearchBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmContainer = fmContainer;
        this.ivSwitchTeam = ivSwitchTeam;
        this.rightImg = rightImg;
        this.titleBar = titleBar;
        this.viewSearchBg = viewSearchBg;
    }

}
