/*
 * Shows one captured request log entry in a bottom sheet, one text view for each of its parts:
 * title, extra, subtitle, params, body and result. The entry is read lazily from the fragment
 * arguments the first time bindContent runs from onViewCreated, after onCreateView has inflated
 * the binding. Long-pressing a field copies that field's text through copyToClipboard. A plain tap
 * on the result instead copies a curl command built from the whole entry. The binding exists only
 * between onCreateView and onDestroyView.
 */
package cn.obbenix.applets.hook.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.ext.showAppToast
import unilog.toDisplayText

import cn.obbenix.app_services.services.AppResourceService
import cn.obbenix.applets.databinding.DialogUniLogBinding
import cn.obbenix.services.RouteNavigator

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import json.JsonHolder

import unilog.UniLogEntry
import unilog.toCurl

class ChooseDialog() : BottomSheetDialogFragment() {
    // The entry rides in the arguments, so that the sheet recreated after a rotation or a process
    // restore shows it again.
    constructor(uniResponse: UniLogEntry) : this() {
        arguments = Bundle().apply { putSerializable("uniResponse", uniResponse) }
    }

    /**
     * This throws when the fragment was built with the no-argument constructor and never given
     * arguments, because requireArguments fails and the non-null cast rejects a missing entry.
     */
    val uniResponse: UniLogEntry by lazy { requireArguments().getSerializable("uniResponse") as UniLogEntry }
    /**
     * Set to null in onDestroyView so the fragment keeps no views after they are destroyed, which
     * is why every access uses safe calls.
     */
    private var binding: DialogUniLogBinding? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val service = RouteNavigator.getInstance().getService(AppResourceService::class.java)
        // The style must be set here, before the dialog is created. Theme 0 is the fallback when
        // no resource service is found, and it leaves the dialog on its default theme.
        setStyle(STYLE_NORMAL, service?.getBottomSheetEditStyle() ?: 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUniLogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the sheet container's own background lets the inflated layout's background show
        // through. If there is no dialog, nothing changes.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)

        bindContent()
    }

    private fun bindContent() {
        binding?.tvTitle?.text = uniResponse.request.title
        binding?.tvTitle?.setOnLongClickListener {
            copyToClipboard(uniResponse.request.title.toString())
            true
        }
        binding?.tvExtra?.text = uniResponse.extra.toDisplayText()
        binding?.tvExtra?.setOnLongClickListener {
            copyToClipboard(uniResponse.extra.toDisplayText())
            true
        }
        binding?.tvSubtitle?.text = uniResponse.request.subtitle
        binding?.tvSubtitle?.setOnLongClickListener {
            copyToClipboard(uniResponse.request.subtitle.toString())
            true
        }
        // The params are serialized with the shared Moshi instance as a generic Map, so a map of a
        // to "x" shows as {"a":"x"}. A null value leaves the view blank.
        binding?.tvParams?.text = uniResponse.request.params
            ?.let { JsonHolder.moshi.adapter(Map::class.java).toJson(it) }

        // When params is null the view is empty, but the copied text is the string "null", because
        // toString on a null String? produces it.
        binding?.tvParams?.setOnLongClickListener {
            copyToClipboard(uniResponse.request.params
                ?.let { JsonHolder.moshi.adapter(Map::class.java).toJson(it) }.toString())
            true
        }
        // The body may be any JSON-shaped value, so it uses the Any adapter rather than the Map
        // one.
        binding?.tvBody?.text = uniResponse.request.body
            ?.let { JsonHolder.moshi.adapter(Any::class.java).toJson(it) }

        binding?.tvBody?.setOnLongClickListener {
            copyToClipboard(uniResponse.request.body
                ?.let { JsonHolder.moshi.adapter(Any::class.java).toJson(it) }.toString())
            true
        }
        binding?.tvResult?.text = uniResponse.result?.let { JsonHolder.moshi.adapter(Any::class.java).toJson(it) }
        // A tap copies the curl form of the whole entry, while a long-press copies only the result
        // JSON.
        binding?.tvResult?.setOnClickListener {
            showAppToast("CURL 已复制剪切板")
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", uniResponse.toCurl())
            clipboard.setPrimaryClip(clip)
        }
        binding?.tvResult?.setOnLongClickListener {
            copyToClipboard(uniResponse.result?.let { JsonHolder.moshi.adapter(Any::class.java).toJson(it) }.toString())
            true
        }
    }

    /**
     * Each call replaces the primary clip with a fixed label and shows the same toast whichever
     * field was copied. requireContext throws if the fragment is detached.
     */
    fun copyToClipboard(text: String) {
        showAppToast("已复制剪切板")
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
    }
}
