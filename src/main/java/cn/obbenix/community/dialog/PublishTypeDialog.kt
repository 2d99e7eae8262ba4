/*
 * Bottom dialog with two publish options and a close button. Each option opens the
 * "/community/PublishCommunity" route with a "from" extra set to "take" or "voice", then dismisses
 * itself. The close button dismisses without navigating.
 */
package cn.obbenix.community.dialog

import android.os.Bundle
import android.view.View
import cn.obbenix.community.R
import cn.obbenix.community.databinding.DialogPublishSelectTypeBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.abs.DbDialogFragment
import app.ext.setThrottledClickListener

class PublishTypeDialog : DbDialogFragment<DialogPublishSelectTypeBinding>() {
    override var height: Int = 80

    override fun getLayout(): Int = R.layout.dialog_publish_select_type

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // requireBinding is called inside initView, so the binding must already exist by the time
        // the view is initialised.
        requireBinding().apply {
            take.setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/community/PublishCommunity", this@PublishTypeDialog.context) {
                    it.withString("from", "take")
                }
                // Navigation runs first while the dialog's context is still attached; only after
                // that is the dialog dismissed.
                dismiss()
            }
            voice.setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/community/PublishCommunity", this@PublishTypeDialog.context) {
                    it.withString("from", "voice")
                }
                dismiss()
            }
            ivClose.setThrottledClickListener { dismiss() }
        }
    }


}
