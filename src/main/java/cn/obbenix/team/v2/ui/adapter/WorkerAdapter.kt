/*
 * Binds each team member row: name, avatar, on-site status, work age and skill, task status, and a
 * role badge. The current user's service decides at tap time whether the row opens the worker
 * detail screen. The same check, made at bind time, decides whether the more button is shown. The
 * more button hands the worker's ids and name to a dialog elsewhere through the "showMoreDlg"
 * channel. The team id is read from the service once and reused for every row.
 */
package cn.obbenix.team.v2.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemWorkerBinding
import cn.obbenix.team.v2.pojo.Worker
import cn.obbenix.user_services.services.UserManagerService
import app.ext.setThrottledClickListenerSeconds

class WorkerAdapter : BaseListAdapter<Worker, BaseViewHolder>(R.layout.team_item_worker) {

    /**
     * If no service is found, navigation never happens, the more button stays hidden and teamId
     * falls back to 0.
     */
    private val userService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    /**
     * Cached on first read, so this adapter instance keeps the team id it saw first.
     */
    private val teamId by lazy {
        userService?.teamId() ?: 0L
    }
    /**
     * Parsed once per adapter and reused for the role badge text colour.
     */
    private val orangeColor by lazy { Color.parseColor("#F88145") }
    private val redColor by lazy { Color.parseColor("#F54C62") }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun convert(holder: BaseViewHolder, item: Worker?, position: Int) {
        holder.getBinding<TeamItemWorkerBinding> {
            tvName.text = item?.realName ?: ""

            avatar.setFace(item?.avatarUrl ?: "")

            // Only presentStatus 1 gets the tagged text; any other value, or a null item, clears
            // it so a recycled row shows nothing.
            if (item?.presentStatus == 1) {
                val spanText = SpannableStringBuilder().append(
                    "[在场中]${item?.workspaceName}"
                )
                // The span covers indices 0 to 5, exactly the five characters of the "[在场中]"
                // prefix, so only the tag is green and the workspace name keeps the default
                // colour.
                spanText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#37C456")),
                    0,
                    5,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvPresent.text = spanText
            } else {
                tvPresent.text = ""
            }

            val skillType = item?.skillType
            // Examples: workAge 4 with skillType "x" gives "4年 - x". workAge 0 gives just "x", or
            // "" when the skill is empty. A null item also gives "".
            tvWorkInfo.text =
                if (item == null || item.workAge == 0) (if (skillType.isNullOrEmpty()) "" else skillType) else "${item?.workAge}年 ${if (skillType.isNullOrEmpty()) "" else "- $skillType"}"
            // Only workerStatus 1 shows the has-task label; every other value, including a null
            // item, shows the no-task label.
            tvTaskStatus.text = if (item?.workerStatus == 1) "已有任务" else "暂无任务"
            val roleCode = item?.roleCode
            // "leader" gets a red badge with the owner icon, and "plat_actingmonitor" an orange
            // badge with the manager icon. Any other code hides the badge, which also clears a
            // badge left on a recycled holder.
            if (roleCode == "leader") {
                tvRole.isVisible = true
                tvRole.text = "班组长"
                tvRole.setTextColor(redColor)
                val drawable = tvRole.context.getDrawable(R.drawable.team_ic_tag_owner)
                tvRole.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else if (roleCode == "plat_actingmonitor") {
                tvRole.isVisible = true
                tvRole.text = "管理员"
                tvRole.setTextColor(orangeColor)
                val drawable = tvRole.context.getDrawable(R.drawable.team_ic_tag_manager)
                tvRole.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                tvRole.isVisible = false
            }

            // The role check runs when tapped, so users who are neither leader nor team manager
            // get no response from the row.
            iteamView.setThrottledClickListenerSeconds {
                if (userService?.isLeader() == true || userService?.isTeamManager() == true) {
                    RouteNavigator.getInstance()
                        .navigate(
                            "/resume/WorkDetailActivity",
                            context = iteamView.context
                        ) { args ->
                            args.withLong(
                                "workerId",
                                item?.workerId ?: 0L
                            )
                            args.withLong(
                                "teamId",
                                teamId
                            )
                            args.withLong(
                                "organizationalNodeUserId",
                                item?.organizationalNodeUserId ?: 0L
                            )
                        }
                }
            }

            // Visibility is set in both branches because holders are reused and must not keep a
            // previous row's state.
            if (userService?.isLeader() == true || userService?.isTeamManager() == true) {
                ivMore.isVisible = true
            } else {
                ivMore.isVisible = false
            }

            ivMore.setThrottledClickListenerSeconds {
                // Null fields default to 0 or "", so every value fits the non-null Any type of the
                // channel's map.
                LiveEventBus.get<Map<String, Any>>("showMoreDlg").post(
                    mutableMapOf(
                        "workerId" to (item?.workerId ?: 0L),
                        "teamId" to teamId,
                        "organizationalNodeUserId" to (item?.organizationalNodeUserId ?: 0L),
                        "name" to (item?.realName ?: "")
                    )
                )
            }

        }
    }
}
