package cn.obbenix.login_services

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The login part's choice screens as other parts open them through RouteNavigator.getService:
 * work types and skills, team categories (business scope) and regions. Each screen hands its
 * result back on the message bus under the name its callers observe.
 */
interface LoginUIProvider {

    /** The dialog that edits one team category; [onResult] gets the edited category as JSON. */
    fun getTeamCategoryDialogContainer(onResult: (String?) -> Unit): DialogFragment

    /** Opens the team-category choice with the categories already chosen, as JSON. */
    fun selectTeamCategory(context: Context, selectedJson: String?)

    /** Opens the region choice for several regions, with the codes already chosen. */
    fun mulSelectRegion(context: Context, title: String, currentSelectedRegions: List<String>)

    /** Opens the region choice for one city, with [cityCodes] chosen; the city comes back on "choiceRegionResult" + [refer]. */
    fun selectCity(context: Context, title: String, cityCodes: List<String>, showProvince: Boolean, showCity: Boolean,
                   showDistrict: Boolean, refer: String, hasWorkTab: Boolean)

    /** The list of chosen work types that a screen embeds; [choiceList] is their JSON. */
    fun getTypeChoiceFragment(isSingle: Int, choiceList: String?): Fragment?

    /** What the embedded list holds now, as request fields ("professions"). */
    fun getTypeChoiceFragmentCommitArgs(type: Int, fragment: Fragment): Map<String, Any?>?

    /** Opens the work-type choice; the chosen work type comes back on "selectWorkType". */
    fun selectWorkType(context: Context, type: Int, selectedJsons: List<String>? = null, platTeamId: Long? = null)

    /** Opens the work-type choice to replace [professionId]; the result comes back on "modifyWorkType". */
    fun modifyWorkType(context: Context, type: Int, professionId: Long, selectedJsons: List<String>, platTeamId: Long?)

    /**
     * Opens the work-type choice for [business], leaving out [professionIds]. With [toPricing] the chosen work type
     * goes on to its pricing step, which hands back the work type and its pricing on "selectPricingMethod"; [skipText]
     * and [nextText] are the words of the skill step's buttons (the plain choice has no skill step).
     */
    fun selectWorkTypes(context: Context, business: String, professionIds: List<String>, toPricing: Boolean,
                        skipText: String, nextText: String)

    /** Opens the work-type choice for [business], leaving out [professionIds]; the work type comes back on "selectWorkType". */
    fun toSelectWorkType(context: Context, business: String, professionIds: List<String>, ExpectJobsToName: String)

    /** Opens the work-type choice to replace the work type of [json]; the result comes back on "modifyWorkType". */
    fun toModifyWorkType(context: Context, json: String, business: String, ExpectJobsToName: String)

    /** Opens the work-type choice for [sourceBusiness]; the work type comes back on "selectWorkType". */
    fun openWorkTypeSelect(context: Context, sourceBusiness: String, isModify: Boolean)

    /**
     * Opens the choice of the work type and skills of [content] (a work type as JSON), leaving out [professionIds];
     * the result comes back on "modifyWorkType".
     */
    fun openSkillSelect(context: Context, content: String, sourceBusiness: String, professionIds: List<String> = emptyList(),
                        isModify: Boolean)
}
