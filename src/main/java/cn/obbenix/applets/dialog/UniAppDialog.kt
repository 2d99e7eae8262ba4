/*
 * Shows a two-button confirmation dialog whose title, description and button labels are set
 * through a Builder. create() builds and shows the dialog, which inflates the layout in onCreate
 * and looks up its four text views. Only after that does create() fill in the texts and attach
 * click handlers. Each button reports to the optional ClickListener and then dismisses the dialog,
 * with analytics hooks wrapped around the click.
 */
package cn.obbenix.applets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.obbenix.applets.R
import cn.obbenix.applets.dialog.base.BaseDialog

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

class UniAppDialog: BaseDialog {
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var cancelView: TextView? = null
    private var confirmView: TextView? = null

    /**
     * Private so that instances come only from Builder.create(), which fills the views.
     */
    private constructor(context: Context) : super(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.uni_dialog_comm)
        // These lookups run during show(), so the fields stay null until the dialog has been
        // shown.
        this.titleView = findViewById<View>(R.id.tvTitle) as TextView?
        this.descriptionView = findViewById<View>(R.id.tvDescription) as TextView?
        this.cancelView = findViewById<View>(R.id.tvNo) as TextView?
        this.confirmView = findViewById<View>(R.id.tvYes) as TextView?

    }

    @NBSInstrumented
    class Builder(ctx: Context) {
        private var context: Context
        private var listener: ClickListener? = null

        /**
         * Used as-is when a setter is not called; an empty title leaves the title view's
         * visibility as the layout defines it.
         */
        private var title: String = ""
        private var description: String = ""
        private var confirmText: String = "确定"
        private var cancelText: String = "取消"

        init {
            this.context = ctx
        }

        fun setListener(listener: ClickListener?): Builder {
            this.listener = listener
            return this
        }

        fun setDescription(description: String): Builder {
            this.description = description
            return this
        }

        fun setCancelText(textNo: String): Builder {
            this.cancelText = textNo
            return this
        }

        fun setConfirmText(textYes: String): Builder {
            this.confirmText = textYes
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun create(): Dialog {
            val dialog = UniAppDialog(context)
            // Touches outside do not cancel it, so the user has to pick a button.
            dialog.setCanceledOnTouchOutside(false)
            WindowShowInjector.dialogShow(dialog)
            // show() must come before the view setup below: it triggers onCreate, which assigns
            // the view fields that the !! accesses need.
            dialog.show()
            dialog.titleView!!.text = title
            if (!TextUtils.isEmpty(title)) {
                dialog.titleView!!.visibility = View.VISIBLE
            }
            dialog.confirmView!!.text = confirmText
            dialog.cancelView!!.text = cancelText
            dialog.descriptionView!!.text = description

            dialog.confirmView!!.setOnClickListener {
                ViewClickInjector.viewOnClick(null,it)
                NBSActionInstrumentation.onClickEventEnter(it)
                // With no listener set, the button only dismisses the dialog.
                listener?.onClick()
                dialog.dismiss()
                NBSActionInstrumentation.onClickEventExit()
            }
            dialog.cancelView!!.setOnClickListener {
                ViewClickInjector.viewOnClick(null,it)
                NBSActionInstrumentation.onClickEventEnter(it)
                listener?.onCancel()
                dialog.dismiss()
                NBSActionInstrumentation.onClickEventExit()
            }

            return dialog
        }

    }

    interface ClickListener {
        fun onClick()
        fun onCancel()
    }
}
