/*
 * Collects reason data and turns it into a single-choice dialog. Each emitted ReasonBean first
 * hides the loading indicator, then the configured reason type picks one of the bean's lists,
 * whose strings become unselected LabourEnum options. The dialog opens only when that list is
 * non-empty, preselects the given option and reports the user's pick through onSelected.
 */
package cn.obbenix.labour.models

import android.content.Context
import app.labour.model.BossReasonType
import app.labour.model.ReasonBean
import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.labour.dialog.PublishSingleChoiceDialog
import cn.obbenix.labour.pojo.LabourEnum
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import java.util.UUID

class ReasonDialogCollector(
    private val store: Syntax<DetailState, BossEffect>,
    private val reasonType: BossReasonType,
    private val title: String,
    private val selected: LabourEnum?,
    private val context: Context,
    private val onSelected: (LabourEnum?) -> Unit
) : FlowCollector<ReasonBean?> {
    override suspend fun emit(value: ReasonBean?) {
        showReasonDialog(value)
    }

    private suspend fun showReasonDialog(reasonBean: ReasonBean?) {
        store.postSideEffect(BossEffect.HiddenLoadingObject)
        // The when has no else branch, so it must name every BossReasonType. A null bean or null
        // list yields null, and each string fills both LabourEnum fields.
        val list = when (reasonType) {
            BossReasonType.NORMAL_SETTLE_REASON -> reasonBean?.normalSettleReasonList
            BossReasonType.SASS_SETTLE_REASON -> reasonBean?.axzoSettleReasonList
            BossReasonType.BOSS_REFUSE_REASON -> reasonBean?.bossRefuseReasonList
            BossReasonType.WORKER_CANCEL_REASON -> reasonBean?.workerCancelReasonList
            BossReasonType.BOSS_SETTLE_REASON -> reasonBean?.bossNormalSettleReasonList
            BossReasonType.BOSS_AXZ_SETTLE_REASON -> reasonBean?.bossAxzoSettleReasonList
            BossReasonType.BOSS_CANCEL_AGRESSMENT_ORDER_REASON -> reasonBean?.bossCancelAgressmentOrderReasonList
            BossReasonType.BOSS_CANCEL_POSTING_ORDER_REASON -> reasonBean?.bossCancelPostingOrderReasonList
            BossReasonType.BOSS_WITHDREW_THE_JOB_POSTING_REASON -> reasonBean?.bossWithdrewTheJobPostingReasonList
        }?.map { LabourEnum(it, it, false) }
        if (!list.isNullOrEmpty()) {
            PublishSingleChoiceDialog().setData(
                title,
                list,
                selected
            ).also {
                // A random UUID suffix gives each dialog its own tag, so repeated emissions never
                // share one tag.
                it.showDialog(context, "showSingleChoiceDialog_${UUID.randomUUID()}")
            }.setOnSelectListener(onSelected)
        }
    }
}
