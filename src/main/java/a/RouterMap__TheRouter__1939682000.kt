/*
 * Registers five routes with TheRouter, one under /camerax and four under /camera, each mapping a
 * path to an activity class name. init() calls the companion's addRoute(), which adds one
 * RouteItem per route in a fixed order. ROUTERMAP0 holds the same five routes as JSON in that
 * order, so the two need editing together.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1939682000: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {

        const val TAG: String = "Created by exampledev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION: String = "1.2.4"

        const val COUNT: Int = 1

        /**
         * Each JSON object matches one RouteItem below: path, className, action and description in
         * that order, with action empty and params an empty object.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"/camerax/image/editor\",\"className\":\"cn.obbenix.camerax.imageeditor.ImageEditorActivity\",\"action\":\"\",\"description\":\"图片编辑\",\"params\":{}},{\"path\":\"/camera/WatermarkCameraActivity\",\"className\":\"cn.obbenix.camerax.WatermarkCameraActivity\",\"action\":\"\",\"description\":\"水印相机\",\"params\":{}},{\"path\":\"/camera/TakeShortVideoActivity\",\"className\":\"cn.obbenix.camerax.TakeShortVideoActivity\",\"action\":\"\",\"description\":\"短视频\",\"params\":{}},{\"path\":\"/camera/PhotoPagerActivity\",\"className\":\"cn.obbenix.camerax.PhotoPagerActivity\",\"action\":\"\",\"description\":\"水印相机预览Pager\",\"params\":{}},{\"path\":\"/camera/PhotoActivity\",\"className\":\"cn.obbenix.camerax.PhotoActivity\",\"action\":\"\",\"description\":\"相册\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            // This is the only path here under /camerax and the only class in the imageeditor
            // subpackage. Its path also has three segments, while the others have two.
            addRouteItem(
                    RouteItem(
                            "/camerax/image/editor",
                            "cn.obbenix.camerax.imageeditor.ImageEditorActivity",
                            "",
                            "图片编辑"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/camera/WatermarkCameraActivity",
                            "cn.obbenix.camerax.WatermarkCameraActivity",
                            "",
                            "水印相机"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/camera/TakeShortVideoActivity",
                            "cn.obbenix.camerax.TakeShortVideoActivity",
                            "",
                            "短视频"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/camera/PhotoPagerActivity",
                            "cn.obbenix.camerax.PhotoPagerActivity",
                            "",
                            "水印相机预览Pager"
                    )
            )
            // Last of the five routes, matching the last object in ROUTERMAP0.
            addRouteItem(
                    RouteItem(
                            "/camera/PhotoActivity",
                            "cn.obbenix.camerax.PhotoActivity",
                            "",
                            "相册"
                    )
            )
        }
    }
}
