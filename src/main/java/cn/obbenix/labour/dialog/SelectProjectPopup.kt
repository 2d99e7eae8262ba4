/*
 * A popup window whose only setup is inflating the project list layout as its content.
 */
package cn.obbenix.labour.dialog

import android.content.Context
import cn.obbenix.labour.R
import razerdp.basepopup.BasePopupWindow

class SelectProjectPopup(context: Context?) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_publish_project_list)
    }

}
