/*
 * Exposes the thirteen views of a worker card item as final fields, the root ConstraintLayout
 * among them. These include a score view, a head image, a flow layout, a RecyclerView, and several
 * text, image and container views. The constructor assigns each argument to the field of the same
 * name, so the order of the assignments has no effect.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWorkerCardInfoBinding extends ViewDataBinding {

    /**
     * The parameter order is not alphabetical and not the field order: badgeText comes second and
     * titleText last. A subclass must pass views in exactly this sequence, since several are
     * TextViews and a swap compiles silently.
     */
    public ItemWorkerCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , cn.obbenix.ui.weights.AxzoScoreView axScoreView
    , android.widget.TextView badgeText
    , android.widget.TextView subtitleText
    , android.view.View divider
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView tagText
    , com.nex3z.flowlayout.FlowLayout flowLayout
    , android.widget.LinearLayout infoLayout
    , cn.obbenix.ui.weights.AxzUserHeadView userHeadImage
    , android.widget.FrameLayout frameLayout
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , android.widget.ImageView imageView
    , android.widget.TextView titleText
    ) {
        // Fields are assigned by name after the parent constructor runs, so the differing order of
        // the statements below does not change which view lands where.
        super(_bindingComponent, _root, _localFieldCount);
        this.axScoreView = axScoreView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.tagText = tagText;
        this.flowLayout = flowLayout;
        this.infoLayout = infoLayout;
        this.userHeadImage = userHeadImage;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.badgeText = badgeText;
    }

    // views
    @NonNull
    public final cn.obbenix.ui.weights.AxzoScoreView axScoreView;
    @NonNull
    public final android.widget.TextView badgeText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tagText;
    /**
     * Uses FlowLayout from the com.nex3z library, so that library must be on the classpath.
     */
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flowLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView userHeadImage;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Unlike most item bindings, the root layout is a field of this base type itself, so it is set
     * by this constructor rather than by a subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Declared last to match its place as the final constructor parameter.
     */
    @NonNull
    public final android.widget.TextView titleText;
}
