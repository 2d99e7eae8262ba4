// Stand-in for BlurView's BlurViewFacade (eightbitlab.com.blurview, not served): the settings chain
// that BlurView.setupWith returns.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    /** A colour drawn over the blur (its alpha decides how much of the blur shows). */
    BlurViewFacade setOverlayColor(int color);

    BlurViewFacade setBlurRadius(float radius);

    /** true: the blur follows changes behind the view on every frame; false: taken once per layout. */
    BlurViewFacade setBlurAutoUpdate(boolean enabled);
}
