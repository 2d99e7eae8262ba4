/*
 * Holds a tab's name, an Int res, an optional Runnable and a click lambda defaulting to no-op.
 */
package cn.obbenix.user_services.pojo

import android.view.View
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkTabBean(
    var name: String,
    val res: Int,
    val run: Runnable? = null,
    val onClick: (view: View) -> Unit = {}
) {
    fun onClick() {}
}
