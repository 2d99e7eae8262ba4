/*
 * A white rounded card that shows three counts (workspaces, workers present, workers joined), each
 * as a bold 20sp number followed by a grey unit character. Every constructor sets the background,
 * padding and vertical orientation, then fills all three fields with a default zero. setDataView
 * later replaces those fields from an EntStatisticData. The binding is created in property
 * initializers, which run after the super constructor and before each constructor body, so the
 * text views already exist when the defaults are written.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.home.databinding.LayoutCompanyBasicInfoBinding
import cn.obbenix.home.pojo.EntStatisticData
import cn.obbenix.resources.R
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ui.util2.NumberFormatType
import app.ui.util2.SpanTextBuilder
import app.ui.util2.formatByType
import app.ui.util2.buildText as textSpan

class CompanyBasicInfoLayout : LinearLayout {

    /**
     * Uses the view's own context, which is set once the super constructor has returned.
     */
    val inflater = LayoutInflater.from(context)
    /**
     * The two-argument binding inflate puts the layout's children directly inside this
     * LinearLayout. That is why the constructors only set orientation and padding and add no views
     * of their own.
     */
    val binding = LayoutCompanyBasicInfoBinding.inflate(inflater, this)

    private companion object {
        // sp to px using the app's scaled density, 1 when it is unavailable
        private fun Float.sp2px(): Int {
            // For example, 20f at a scaled density of 2.0 gives 40 px. The result is cut toward
            // zero by toInt, and the density falls back to 1 if the app resources are unavailable.
            val scaledDensity = BaseApp.appContext().resources?.displayMetrics?.scaledDensity ?: 1.0f
            return (this * scaledDensity).toInt()
        }

        // The three default builders differ only in their unit character. Workspaces get 个 and
        // both worker counts get 人, in the same grey as the filled-in values, so the layout does
        // not change when real data arrives.
        private fun defaultWorkspaceCntSpan(layout: CompanyBasicInfoLayout, builder: SpanTextBuilder) {
            builder.appendBoldSized("0", 20f.sp2px())
            builder.appendColor("个", layout.getColorFromRes(cn.obbenix.home.R.color.color_73000000))
        }

        private fun defaultPresenceCntSpan(layout: CompanyBasicInfoLayout, builder: SpanTextBuilder) {
            builder.appendBoldSized("0", 20f.sp2px())
            builder.appendColor("人", layout.getColorFromRes(cn.obbenix.home.R.color.color_73000000))
        }

        private fun defaultJoinCntSpan(layout: CompanyBasicInfoLayout, builder: SpanTextBuilder) {
            builder.appendBoldSized("0", 20f.sp2px())
            builder.appendColor("人", layout.getColorFromRes(cn.obbenix.home.R.color.color_73000000))
        }

        // Only pair.first, the formatted number from formatByType, is drawn. The bold size and
        // unit colour match the default builders.
        private fun workspaceCntSpan(pair: Pair<CharSequence, String>, layout: CompanyBasicInfoLayout, builder: SpanTextBuilder) {
            builder.appendBoldSized(pair.first, 20f.sp2px())
            builder.appendColor("个", layout.getColorFromRes(cn.obbenix.home.R.color.color_73000000))
        }

        private fun presenceCntSpan(pair: Pair<CharSequence, String>, layout: CompanyBasicInfoLayout, builder: SpanTextBuilder) {
            builder.appendBoldSized(pair.first, 20f.sp2px())
            builder.appendColor("人", layout.getColorFromRes(cn.obbenix.home.R.color.color_73000000))
        }

        private fun joinCntSpan(pair: Pair<CharSequence, String>, layout: CompanyBasicInfoLayout, builder: SpanTextBuilder) {
            builder.appendBoldSized(pair.first, 20f.sp2px())
            builder.appendColor("人", layout.getColorFromRes(cn.obbenix.home.R.color.color_73000000))
        }
    }

    /**
     * Shortcut to the tip text view in the inflated layout, for callers that set its text.
     */
    val companyBasicInfoTipTv: TextView
        get() = binding.companyBasicInfoTipTv


    /**
     * All three constructors repeat the same setup: 20dp left and right padding and 16dp top and
     * bottom, converted with the app context. Any change must be copied to each of them.
     */
    constructor(context: Context?) : super(context) {
        setBackgroundResource(R.drawable.bg_ffffff_12)
        setPadding(20.dpToPx(BaseApp.appContext()).toInt(), 16.dpToPx(BaseApp.appContext()).toInt(),
            20.dpToPx(BaseApp.appContext()).toInt(), 16.dpToPx(BaseApp.appContext()).toInt())
        orientation = VERTICAL

        // textSpan builds the span text and sets it on the view. The zero shown here stays until
        // setDataView runs.
        binding.workspaceCntTv.textSpan {
            defaultWorkspaceCntSpan(this@CompanyBasicInfoLayout, this)
        }

        binding.presenceWorkerCntTv.textSpan {
            defaultPresenceCntSpan(this@CompanyBasicInfoLayout, this)
        }

        binding.joinWorkerCntTv.textSpan {
            defaultJoinCntSpan(this@CompanyBasicInfoLayout, this)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(R.drawable.bg_ffffff_12)
        setPadding(20.dpToPx(BaseApp.appContext()).toInt(), 16.dpToPx(BaseApp.appContext()).toInt(),
            20.dpToPx(BaseApp.appContext()).toInt(), 16.dpToPx(BaseApp.appContext()).toInt())
        orientation = VERTICAL

        binding.workspaceCntTv.textSpan {
            defaultWorkspaceCntSpan(this@CompanyBasicInfoLayout, this)
        }

        binding.presenceWorkerCntTv.textSpan {
            defaultPresenceCntSpan(this@CompanyBasicInfoLayout, this)
        }

        binding.joinWorkerCntTv.textSpan {
            defaultJoinCntSpan(this@CompanyBasicInfoLayout, this)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(R.drawable.bg_ffffff_12)
        setPadding(20.dpToPx(BaseApp.appContext()).toInt(), 16.dpToPx(BaseApp.appContext()).toInt(),
            20.dpToPx(BaseApp.appContext()).toInt(), 16.dpToPx(BaseApp.appContext()).toInt())
        orientation = VERTICAL

        binding.workspaceCntTv.textSpan {
            defaultWorkspaceCntSpan(this@CompanyBasicInfoLayout, this)
        }

        binding.presenceWorkerCntTv.textSpan {
            defaultPresenceCntSpan(this@CompanyBasicInfoLayout, this)
        }

        binding.joinWorkerCntTv.textSpan {
            defaultJoinCntSpan(this@CompanyBasicInfoLayout, this)
        }
    }

    /**
     * A null count becomes "0" before formatting, so a missing value looks the same as the
     * constructor default. Non-null counts are turned into strings with toString and passed to
     * formatByType with the NUMBER type.
     */
    fun setDataView(data: EntStatisticData) {
        val workspaceCnt = data.workspaceCnt?.toString() ?: "0"
        val workspaceCntFormat = formatByType(workspaceCnt, NumberFormatType.NUMBER)

        val presenceWorkerCnt = data.presenceWorkerCnt?.toString() ?: "0"
        val presenceWorkerCntFormat = formatByType(presenceWorkerCnt, NumberFormatType.NUMBER)

        val joinWorkerCnt = data.joinWorkerCnt?.toString() ?: "0"
        val joinWorkerCntFormat = formatByType(joinWorkerCnt, NumberFormatType.NUMBER)

        // Each textSpan call rebuilds the view's whole text, replacing the defaults rather than
        // appending to them.
        binding.workspaceCntTv.textSpan {
            workspaceCntSpan(workspaceCntFormat, this@CompanyBasicInfoLayout, this)
        }

        binding.presenceWorkerCntTv.textSpan {
            presenceCntSpan(presenceWorkerCntFormat, this@CompanyBasicInfoLayout, this)
        }

        binding.joinWorkerCntTv.textSpan {
            joinCntSpan(joinWorkerCntFormat, this@CompanyBasicInfoLayout, this)
        }
    }
}
