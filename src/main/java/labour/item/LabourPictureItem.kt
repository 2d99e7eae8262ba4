/*
 * Shows one picture thumbnail with rounded corners and, on tap, opens the picture selector service
 * over the whole list at this row's position.
 */
package labour.item

import android.app.Activity
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ui.util2.loadImage
import cn.obbenix.common_services.PictureSelectorService
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemLabourPictureBinding
import cn.obbenix.services.RouteNavigator
import com.luck.picture.lib.entity.LocalMedia
import com.xwray.groupie.databinding.BindableItem

class LabourPictureItem(val activity: Activity, val pictureList: ArrayList<LocalMedia>, val path: LocalMedia?) :
    BindableItem<ItemLabourPictureBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_labour_picture
    }

    /**
     * The service is looked up once per item on first use, and if the lookup yields null, taps do
     * nothing.
     */
    val service: PictureSelectorService? by lazy {
        RouteNavigator.getInstance().getService(PictureSelectorService::class.java)
    }

    override fun bind(viewBinding: ItemLabourPictureBinding, position: Int) {
        viewBinding.imageView.loadImage(path?.path, corners = 8.dpToPx())

        viewBinding.root.setThrottledClickListenerSeconds {
            // position is the row's index in its own adapter, so it matches pictureList only when
            // rows are added in list order, as ProjectPicturesItem does.
            service?.openSelector(activity, pictureList, position)
        }
    }

}
