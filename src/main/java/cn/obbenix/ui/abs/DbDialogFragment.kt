package cn.obbenix.ui.abs

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog fragment whose content is the data-binding layout [getLayout]. Subclasses fill the
 * views in [initView]; the window takes [getWidth] x [getHeight] at [getGravity], dimmed by
 * [getDimAmount], on the color resource [getBackgroundColor] (transparent by default), and the
 * content gets [getBackgroundDrawable] when there is one.
 */
abstract class DbDialogFragment<VB : ViewDataBinding> : AppCompatDialogFragment() {

    private var _binding: VB? = null

    /** The inflated binding; valid from [initView] until the view is destroyed. */
    @get:JvmName("requireBinding")
    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    fun getBinding(): VB = binding

    abstract fun getLayout(): Int

    abstract fun initView(view: View?, savedInstanceState: Bundle?)

    open fun getGravity(): Int = Gravity.CENTER

    open fun setGravity(gravity: Int) {}

    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun setWidth(width: Int) {}

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDimAmount(): Float = 0.5f

    /** A color resource for the window behind the content. */
    open fun getBackgroundColor(): Int = android.R.color.transparent

    open fun getBackgroundDrawable(): Drawable? = null

    /** Whether the back key closes the dialog. */
    open fun needCancel(): Boolean = true

    open fun isCanceledOnTouchOutside(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bind = DataBindingUtil.inflate<VB>(inflater, getLayout(), container, false)
            ?: throw IllegalStateException("the layout is not a data binding layout")
        bind.lifecycleOwner = viewLifecycleOwner
        _binding = bind
        getBackgroundDrawable()?.let { bind.root.background = it }
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = needCancel()
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        initView(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), getBackgroundColor())))
        window.setLayout(getWidth(), getHeight())
        window.setGravity(getGravity())
        window.setDimAmount(getDimAmount())
    }

    override fun onDestroyView() {
        _binding?.unbind()
        _binding = null
        super.onDestroyView()
    }
}
