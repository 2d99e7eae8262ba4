/*
 * Holds final references to a card's banner image and close image, passed in by the subclass after
 * ViewDataBinding setup.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BannerCardBrgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView closeImage;

    public BannerCardBrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage, ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.closeImage = closeImage;
    }
}
