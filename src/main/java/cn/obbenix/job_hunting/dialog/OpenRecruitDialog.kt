/*
 * Bottom sheet asking whether to open recruiting, which reports the outcome through callBack on
 * each dismissal. The open button clears selected before dismissing. onDismiss then passes the
 * current flag on, so any other way of closing reports true.
 */
package cn.obbenix.job_hunting.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.obbenix.job_hunting.databinding.DialogOpenRecruitBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ext.setThrottledClickListener

class OpenRecruitDialog(private val callBack: (result: Boolean) -> Unit) : BottomSheetDialogFragment() {

    // 关闭时回传给 callBack，点击开启招工后为 false
    private var selected = true

    private var binding: DialogOpenRecruitBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, cn.obbenix.resources.R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogOpenRecruitBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding?.unbind()
        // Dropped here so no view reference outlives the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.chooseClose?.setThrottledClickListener {
            dismiss()
        }
        binding?.openRecruitBtn?.setThrottledClickListener {
            // This must be set before dismiss, because the dismissal leads to onDismiss, which
            // reads the flag.
            this.selected = false
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This runs for every dismissal path, including a back press or a tap outside the sheet,
        // not just the two buttons.
        callBack.invoke(selected)
    }
}
