package cn.obbenix.app.providerservices

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cn.obbenix.app.login.ui.fragments.SkillTypeListFragment
import cn.obbenix.app.login.ui.fragments.TeamCategoryDialogContainer
import cn.obbenix.app.login.ui.fragments.TypeListFragment
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator
import json.JsonHolder

/** The login part's choice screens, opened by their routes with what the screens read. */
class LoginUIProviderImpl : LoginUIProvider {

    override fun getTeamCategoryDialogContainer(onResult: (String?) -> Unit): DialogFragment =
        TeamCategoryDialogContainer().apply { setOnSelectionListener { onResult(it) } }

    override fun selectTeamCategory(context: Context, selectedJson: String?) {
        RouteNavigator.getInstance().navigate("/login/selectTeamCategory", context) {
            it.withString("selectedJson", selectedJson)
        }
    }

    override fun mulSelectRegion(context: Context, title: String, currentSelectedRegions: List<String>) {
        RouteNavigator.getInstance().navigate("/login/region/choice", context) {
            it.withString("title", title)
            it.withBoolean("singleChoice", false)
            it.fillParams { b -> b.putStringArrayList("choiceCodes", ArrayList(currentSelectedRegions)) }
        }
    }

    override fun selectCity(context: Context, title: String, cityCodes: List<String>, showProvince: Boolean, showCity: Boolean,
                            showDistrict: Boolean, refer: String, hasWorkTab: Boolean) {
        RouteNavigator.getInstance().navigate("/login/region/choice", context) {
            it.withString("title", title)
            it.withBoolean("singleChoice", true)
            it.withBoolean("needChoiceArea", showDistrict)
            it.withString("from", refer)
            it.fillParams { b -> b.putStringArrayList("choiceCodes", ArrayList(cityCodes)) }
        }
    }

    override fun getTypeChoiceFragment(isSingle: Int, choiceList: String?): Fragment =
        SkillTypeListFragment().apply { arguments = bundleOf("data" to choiceList) }

    override fun getTypeChoiceFragmentCommitArgs(type: Int, fragment: Fragment): Map<String, Any?>? =
        (fragment as? TypeListFragment)?.let { list ->
            mapOf("professions" to list.getChoiceTabList().map { tab ->
                mapOf(
                    "professionId" to tab.id,
                    "professionName" to tab.typeName,
                    "skillTagCodes" to tab.getChoiceNode().map { it.code }
                )
            })
        }

    override fun selectWorkType(context: Context, type: Int, selectedJsons: List<String>?, platTeamId: Long?) {
        RouteNavigator.getInstance().navigate("/login/selectWorkType", context) {
            it.withInt("type", type)
            it.fillParams { b -> b.putStringArrayList("selected", selectedJsons?.let { list -> ArrayList(list) }) }
            platTeamId?.let { id -> it.withLong("platTeamId", id) }
        }
    }

    override fun selectWorkTypes(context: Context, business: String, professionIds: List<String>, toPricing: Boolean,
                                 skipText: String, nextText: String) {
        RouteNavigator.getInstance().navigate("/login/selectWorkType", context) {
            it.withBoolean("toPricing", toPricing)
            it.fillParams { b -> b.putStringArrayList("professionIds", ArrayList(professionIds)) }
        }
    }

    override fun toSelectWorkType(context: Context, business: String, professionIds: List<String>, ExpectJobsToName: String) {
        RouteNavigator.getInstance().navigate("/login/selectWorkType", context) {
            it.fillParams { b -> b.putStringArrayList("professionIds", ArrayList(professionIds)) }
        }
    }

    override fun toModifyWorkType(context: Context, json: String, business: String, ExpectJobsToName: String) {
        openSkillSelect(context, json, business, emptyList(), true)
    }

    override fun openWorkTypeSelect(context: Context, sourceBusiness: String, isModify: Boolean) {
        RouteNavigator.getInstance().navigate("/login/selectWorkType", context)
    }

    override fun openSkillSelect(context: Context, content: String, sourceBusiness: String, professionIds: List<String>,
                                 isModify: Boolean) {
        val professionId = runCatching { JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(content) }.getOrNull()
            ?.get("professionId")?.toString()?.toDoubleOrNull()?.toLong() ?: 0L
        RouteNavigator.getInstance().navigate("/login/selectWorkType", context) {
            it.withLong("modifyProfessionId", professionId)
            it.fillParams { b -> b.putStringArrayList("professionIds", ArrayList(professionIds)) }
        }
    }

    override fun modifyWorkType(context: Context, type: Int, professionId: Long, selectedJsons: List<String>, platTeamId: Long?) {
        RouteNavigator.getInstance().navigate("/login/selectWorkType", context) {
            it.withInt("type", type)
            it.withLong("modifyProfessionId", professionId)
            it.fillParams { b -> b.putStringArrayList("selected", ArrayList(selectedJsons)) }
            platTeamId?.let { id -> it.withLong("platTeamId", id) }
        }
    }
}
