/*
 * Exposes the banner item's three views, an AxzIndicator, a Banner and a MaterialCardView, as
 * final fields. A concrete binding fills them once from the inflated item layout, so code can
 * reach them without searching by ID.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.indicator.AxzIndicator;

import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;

public abstract class ItemAdvBannerBinding extends ViewDataBinding {
    @NonNull
    public final AxzIndicator indicator;

    @NonNull
    public final Banner banner;

    @NonNull
    public final MaterialCardView card;

    public ItemAdvBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AxzIndicator indicator, Banner banner, MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.banner = banner;
        this.card = card;
    }

}
