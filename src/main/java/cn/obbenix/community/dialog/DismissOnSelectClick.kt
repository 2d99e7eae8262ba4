/*
 * Handles a row click by dismissing the dialog first and then passing the item's affectiveState to
 * onSelect; a null item passes null.
 */
package cn.obbenix.community.dialog

import android.view.View
import cn.obbenix.community.pojo.AffectiveBean

class DismissOnSelectClick(private val dialog: SelectAffectiveDialog, private val item: AffectiveBean?) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        dialog.onSelect(item?.affectiveState)
    }
}
