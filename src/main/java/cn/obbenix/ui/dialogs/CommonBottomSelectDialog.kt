package cn.obbenix.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.obbenix.resources.databinding.DialogCommonBottomSelectBinding
import cn.obbenix.resources.databinding.ItemCommonBottomSelectItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom sheet that showSelectDialog opens: one row per option, then a cancel row. A tap on an
 * option closes the sheet and hands the option's text to the listener; cancel only closes it.
 * buttonColor ("#RRGGBB") colours the option rows; an unparsable colour keeps the layout's.
 */
class CommonBottomSelectDialog private constructor(
    context: Context,
    options: List<String>,
    buttonColor: String?
) : BottomSheetDialog(context) {

    private var onItemSelected: ((String) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        val list = DialogCommonBottomSelectBinding.inflate(inflater).root as ViewGroup
        val color = buttonColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        (options + "取消").forEachIndexed { index, name ->
            val row = ItemCommonBottomSelectItemBinding.inflate(inflater, list, true)
            row.contentView.text = name
            val isOption = index < options.size
            if (isOption && color != null) row.contentView.setTextColor(color)
            row.root.setOnClickListener {
                dismiss()
                if (isOption) onItemSelected?.invoke(name)
            }
        }
        setContentView(list)
    }

    fun setOnItemSelected(listener: (String) -> Unit): CommonBottomSelectDialog {
        onItemSelected = listener
        return this
    }

    companion object {
        /** Builds the sheet for the options and shows it. */
        fun show(context: Context, options: List<String>, buttonColor: String? = null): CommonBottomSelectDialog =
            CommonBottomSelectDialog(context, options, buttonColor).also { it.show() }
    }
}
