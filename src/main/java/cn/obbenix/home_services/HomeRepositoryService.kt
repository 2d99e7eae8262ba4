/*
 * Kept service contract for home-module data and navigation. Its suspend calls fetch workspaces,
 * banners, a pending count and a device ID, and it can build a workspace choice dialog. Its plain
 * calls open the home screen or a native page named by a router string. Navigator callbacks let
 * callers add parameters or react when navigation is lost.
 */
package cn.obbenix.home_services

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.therouter.router.Navigator
import java.io.IOException

@Keep
interface HomeRepositoryService {

    /**
     * The annotation exposes IOException as a checked exception to Java callers, and the returned
     * list is also nullable.
     */
    @Throws(IOException::class)
    suspend fun appWorkspaces(appId: String?, featureId: Long?, workspaceType: Int?, appCode: String?): List<Map<String, Any?>>?

    fun startHomeActivity(
        context: Context,
        isRemove: Boolean,
        fromLogin: Boolean = false,
        withParams: (Navigator) -> Unit = {},
        onLost: (Navigator) -> Unit = {}
    )

    fun jumpNativePage(context: Context, router: String)
    suspend fun showWorkspaceChoiceDialog(workspaces: String, fragmentManager: FragmentManager,workspaceId:Long?): DialogFragment?
    suspend fun getBannerList(module: Int, position: Int): List<Map<String, Any?>>?
    suspend fun pendingUncompleted(param: Map<String, Any?>): Int?
    suspend fun getDeviceId(context: Context): String?

}
