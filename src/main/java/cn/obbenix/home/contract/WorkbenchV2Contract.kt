/*
 * Holds a parcelable screen state pairing a status code with an optional workbench list.
 */
package cn.obbenix.home.contract

import android.os.Parcelable
import cn.obbenix.home.pojo.Workbench

class WorkbenchV2Contract {

    @kotlinx.parcelize.Parcelize
    data class State(
        val status: Int = 0,
        val list: List<Workbench>? = null,
    ) : Parcelable

}
