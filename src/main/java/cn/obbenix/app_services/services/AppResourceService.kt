package cn.obbenix.app_services.services

import androidx.annotation.Keep
import androidx.annotation.StyleRes

/** Resources the app shell lends to the other parts. */
@Keep
interface AppResourceService {
    /** The bottom sheet style whose window resizes for the soft keyboard. */
    @StyleRes
    fun getBottomSheetEditStyle(): Int
}
