/*
 * Immutable snapshot of a camera screen's settings: type, scene, id, watermark, location and
 * workspace list, each nullable and null by default.
 */
package app.camera2

import cn.obbenix.camerax.pojo.LatLng
import cn.obbenix.camerax.pojo.WaterMark
import cn.obbenix.camerax.pojo.WorkspaceInfoBean

data class CameraConfigState(
    val type: String? = null,
    val scene: String? = null,
    val id: String? = null,
    val waterMark: WaterMark? = null,
    val latLng: LatLng? = null,
    val workspaceList: List<WorkspaceInfoBean>? = null
)
