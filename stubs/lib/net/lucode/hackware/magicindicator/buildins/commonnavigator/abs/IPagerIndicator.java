// Stand-in for MagicIndicator's indicator contract (not served): a view drawn under the titles that
// follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;
import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title sits, in this indicator's coordinates, after the titles are laid out. */
    void onTitleBoundsChanged(List<Rect> titleBounds);
}
