/*
 * Runs a full-screen dialog where the user types text, picks its colour from a ColorGroup and
 * toggles a background fill, then passes the result to a TextConfirmListener. Calling setTextData
 * before the dialog starts preloads an existing entry; onStart applies that entry and clears it,
 * and with no entry it resets to empty input and opens the keyboard. textColor is shared state:
 * onStart and colour changes write it, and applyEnableState reads it to redraw the EditText and
 * its rounded GradientDrawable. Done, Cancel and the toggle go through one click handler, and
 * touching the root reopens the keyboard.
 */
package text.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import cn.obbenix.base.BaseApp
import cn.obbenix.camerax.R
import cn.obbenix.camerax.imageeditor.sticker.weight.ColorGroup

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import textedit.TextEditData

@NBSInstrumented
class TextEditDialog(context: Context, defaultColor: Int, private val listener: TextConfirmListener?) : Dialog(context, R.style.TextEditDialog), View.OnClickListener, RadioGroup.OnCheckedChangeListener, View.OnTouchListener {
    private var colorGroup: ColorGroup? = null
    private var editText: EditText? = null
    /**
     * Starts at the constructor's colour, but onStart replaces it with either the preloaded data's
     * colour or the checked colour.
     */
    private var textColor = defaultColor
    private var enableButton: View? = null
    /**
     * Pending entry from setTextData; onStart applies it once and sets it back to null, so a later
     * show starts empty.
     */
    private var data: TextEditData? = null

    init {
        setContentView(R.layout.camerax_edit_text_dialog)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        colorGroup = findViewById(R.id.cg_colors)
        colorGroup?.setOnCheckedChangeListener(this)
        editText = findViewById(R.id.et_text)
        enableButton = findViewById(R.id.enable_bg_btn)
        editText?.requestFocus()
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_done).setOnClickListener(this)
        enableButton?.setOnClickListener(this)
        // The EditText gets its own GradientDrawable so applyEnableState can recolour it in place;
        // it stays transparent until the fill is enabled.
        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        // 10dp corner radius, falling back to a density of 1
        val density = BaseApp.getContext().resources?.displayMetrics?.density ?: 1.0f
        drawable.cornerRadius = 10f * density
        editText?.setBackground(drawable)
        findViewById<View>(R.id.root_dialog).setOnTouchListener(this)
    }

    override fun onStart() {
        super.onStart()
        if (data != null) {
            editText?.setText(data!!.text)
            textColor = data!!.color
            // Unless the entry asks to keep the cursor, the cursor moves to the end of the text,
            // so text of length 5 puts it at 5.
            if (data != null && !data!!.isKeepCursor()) {
                editText?.setSelection(editText!!.length())
            }
            if (enableButton != null) {
                enableButton!!.setSelected(data!!.isEnabled())
            }
            applyEnableState(data!!.isEnabled())
            data = null
        } else {
            editText?.setText("")
            textColor = if (colorGroup != null) colorGroup!!.getCheckColor() else Color.RED
            if (enableButton != null) {
                enableButton!!.setSelected(false)
            }
            applyEnableState(false)
            showKeyboard()
        }
        // Both branches end by syncing the colour selection to textColor.
        colorGroup?.setCheckColor(textColor)
    }

    private fun submit() {
        val text = editText?.text.toString()
        // Empty text closes the dialog without calling the listener; the fill flag is true only
        // when the toggle is selected.
        if (!TextUtils.isEmpty(text)) {
            listener?.onConfirm(TextEditData(text, textColor, enableButton?.isSelected == true), true)
        }
        dismiss()
    }

    override fun onClick(v: View) {
        ViewClickInjector.viewOnClick(this, v)
        NBSActionInstrumentation.onClickEventEnter(v)
        val id = v.id
        if (id == R.id.tv_done) {
            submit()
        } else if (id == R.id.tv_cancel) {
            dismiss()
        } else if (id == R.id.enable_bg_btn) {
            // Flips the toggle and redraws at once with the new state.
            v.setSelected(!v.isSelected())
            applyEnableState(v.isSelected())
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    fun setTextData(text: TextEditData?) {
        this.data = text
    }

    private fun applyEnableState(enable: Boolean) {
        val drawable = editText?.background as? GradientDrawable
        if (enable) {
            // With the fill on, the text must contrast with a background of textColor: white text,
            // or black when textColor is exactly white.
            val revertColor = textColor == Color.WHITE
            editText?.setTextColor(if (revertColor) Color.BLACK else Color.WHITE)
            drawable?.setColor(textColor)
        } else {
            editText?.setTextColor(textColor)
            drawable?.setColor(Color.TRANSPARENT)
        }
    }

    private fun showKeyboard() {
        val imm: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            editText?.requestFocus()
            imm.showSoftInput(editText, 0)
        }
    }

    /**
     * Takes the newly checked colour and redraws, keeping whatever fill state the toggle shows.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        ViewClickInjector.radioGroupOnChecked(this, group, checkedId)
        textColor = if (colorGroup != null) colorGroup!!.getCheckColor() else Color.RED
        applyEnableState(enableButton != null && enableButton!!.isSelected)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        showKeyboard()
        return false
    }

    interface TextConfirmListener {
        fun onConfirm(text: TextEditData, enableEdit: Boolean)
    }
}
