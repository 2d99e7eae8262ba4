/*
 * Shows team information. Team data from the callTeamData event is stored in both the activity
 * field and the binding, and its location is split into a province/city map. Its categories are
 * serialized to JSON and passed to a team-type fragment from ResumeUIProvider, which is placed in
 * fragment_container. The introduction is edited on another page, and the refreshTeamIntroduction
 * event triggers a new fetch.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import binder.ViewModelBinder.bind
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.EditTeamLayoutBinding
import cn.obbenix.resume.viewmodel.MyResumeViewModel
import cn.obbenix.resume_services.ResumeUIProvider
import cn.obbenix.resume_services.pojo.TeamInfo
import cn.obbenix.services.RouteNavigator
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder

/**
 * 编辑班组信息
 */
class EditTeamActivity : BaseDbActivity<EditTeamLayoutBinding>() {

    private val viewModel: MyResumeViewModel by viewModels()

    lateinit var fragment: Fragment

    val resumeUIProvider by lazy {
        RouteNavigator.getInstance().getService(ResumeUIProvider::class.java)
    }

    private var teamInfo: TeamInfo? = null

    /**
     * Accepts any numeric extra, Int or Long, and converts it to Long. A missing bundle or key
     * gives null, while a non-numeric value throws ClassCastException.
     */
    val teamId: Long? by lazy {
        (getBundle()?.get("teamId") as Number?)?.toLong()
    }

    val showModifyButton by lazy {
        // Defaults to true when the extra is absent, and is forwarded to the team-type fragment.
        getBoolean("showModifyButton", true)
    }

    private var locationMap: Any? = null

    override fun getLayout(): Int = R.layout.edit_team_layout

    override fun initView(savedInstanceState: Bundle?) {
        bind(viewModel, this@EditTeamActivity)
        binding?.apply {

            titleBar.setTitleText("班组信息")

            LiveEventBus.get("callTeamData", TeamInfo::class.java).observe(this@EditTeamActivity) { teamInfo ->
                this@EditTeamActivity.teamInfo = teamInfo
                // The lambda parameter shadows both the field and the binding variable, so each
                // one is qualified when it is set.
                this@apply.teamInfo = teamInfo

                if (this@EditTeamActivity.teamInfo != null) {
                    // Splits on single spaces. "A B" gives province A and city B, and "A B C" uses
                    // only the first two parts. A single word gives an empty map, and a null
                    // location leaves locationMap null.
                    locationMap = teamInfo?.teamLocation?.split(" ")?.let {
                        if (it.size < 2) {
                            emptyMap()
                        } else {
                            val map = mapOf("province" to it[0], "city" to it[1])
                            map
                        }
                    }
                }

                this@EditTeamActivity.teamInfo?.let { info ->
                    val teamTypes = info.teamCategory?.map { it.toTeamTypeV2() }

                    // Converts each category to its V2 type and encodes the list as a JSON string,
                    // using Moshi's lenient adapter for a raw List, as the fragment's input
                    // parameters.
                    val inParams =
                        JsonHolder.moshi.adapter(List::class.java).lenient()
                            .toJson(teamTypes)

                    this@apply.lifecycleOwner?.let { lifecycleOwner ->
                        val transaction = supportFragmentManager.beginTransaction()
                        // If the provider is missing or returns null, return@let leaves the
                        // transaction uncommitted and no fragment is shown. Otherwise each new
                        // team event replaces the fragment.
                        fragment = resumeUIProvider?.getTeamTypeFragment(
                            lifecycleOwner, false, info.teamId, inParams, showModifyButton = showModifyButton
                        ) ?: return@let
                        transaction.replace(R.id.fragment_container, fragment)
                        transaction.commit()
                    }
                }
            }

            LiveEventBus.get<Boolean>("refreshTeamIntroduction").observe(this@EditTeamActivity) {
                viewModel.getTeamInfo(teamId)
            }

            editIntroduction.setThrottledClickListenerSeconds {
                RouteNavigator.getInstance().navigate("/resume/TeamIntroductionActivity", this@EditTeamActivity.getContext()) {
                    // teamId is added only when it is known, and the current introduction text is
                    // passed along with it.
                    teamId?.let { id -> it.withLong("teamId", id) }
                    it.withString("introductionData", editIntroduction.text.toString())
                }
            }

            viewModel.getTeamInfo(teamId)
        }
    }

    override fun finish() {
        super.finish()
        LiveEventBus.get<Boolean>("refreshTeamInfo").post(true)
    }
}
