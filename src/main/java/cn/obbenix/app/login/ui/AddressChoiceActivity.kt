/*
 * Runs a three-column region picker: provinces on the left, their cities in the middle and, when
 * needChoiceArea is set, the browsed city's areas on the right. AddressChoiceViewModel delivers
 * the province tree to render, either as observed state or through an UpdateState effect. render
 * registers this activity as an Observer on each Province, and update() recomputes choiceCount
 * from the provinces whenever one notifies. Clicks change selected, which marks what is being
 * browsed, or the item choice, which marks what is picked, and then refresh the adapters; in
 * single-choice mode a final pick ends the screen at once. Results leave as JSON on a LiveEventBus
 * channel named choiceRegionResult plus the optional from suffix, sent either by finishWithResult
 * or by the located-position click.
 */
package cn.obbenix.app.login.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.getBigDecimal
import app.ext.getColorFromRes
import app.ext.setSafeClickListener
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.appendColoredText
import app.ext.setTitleText
import app.ui2.readStringOr
import contract.AddressChoiceEffect
import contract.AddressChoiceState
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginActivityAddressChoiceBinding
import cn.obbenix.app.login.databinding.LoginItemAddressSubBinding
import cn.obbenix.app.login.databinding.LoginItemProvinceBinding
import cn.obbenix.app.login.models.AddressChoiceViewModel
import cn.obbenix.app.login.pojo.ChildNode
import cn.obbenix.app.login.pojo.Province
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.resources.R as ResR
import cn.obbenix.ui.dialogs.showPermissionDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder
import java.util.Observable
import java.util.Observer
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Acts as a java.util.Observer so each Province can push changes to update(); registration happens
 * in render and is undone in onDestroy.
 */
class AddressChoiceActivity : BaseDbActivity<LoginActivityAddressChoiceBinding>(), Observer {

    private val layoutId = R.layout.login_activity_address_choice

    private val viewModel by viewModels<AddressChoiceViewModel>()

    private val provinces = mutableListOf<Province>()

    /**
     * Optional suffix appended to the choiceRegionResult event key, so a caller can listen on its
     * own channel; an empty value means the plain key.
     */
    private val from by lazy { readStringOr("from", "") }

    /**
     * Filled only by LocationSuccess and posted as it stands by the d click; insertion order keeps
     * the province, codes, city and coordinates in the order they were set.
     */
    private val selectionResult: MutableMap<String, Any> = LinkedHashMap()
    /**
     * Number of picked nodes. applyChoices seeds it with the size of the choiceCodes list, and
     * update() later recomputes it as the sum of childChoiceCount. The click handlers compare it
     * with maxChoiceCount before allowing another pick.
     */
    private var choiceCount = 0
    /**
     * Overwritten in initView from the maxChoiceCount extra and forced to 1 when singleChoice is
     * set; a value of 1 turns every click path into pick-and-finish.
     */
    private var maxChoiceCount = 3
    private var needChoiceArea = false
    /**
     * Set only on LocationSuccess; until then the d click does nothing.
     */
    private var currentCityCode: String? = null

    private val provinceAdapter =
        object : BaseListAdapter<Province, BaseViewHolder>(R.layout.login_item_province) {

            override fun convert(holder: BaseViewHolder, item: Province?, position: Int) {
                // selected marks the province whose children are shown, not a pick.
                holder.itemView.isSelected = item?.selected ?: false
                holder.itemView.setThrottledClickListenerSeconds {
                    binding?.f?.visibility = View.GONE
                    // At the limit in multi-choice mode, only provinces that already hold picks
                    // can be opened, so their picks stay reachable for review or removal; any
                    // other province shows the limit toast. Example: with max 3 and choiceCount 3,
                    // a province whose childChoiceCount is 0 is refused.
                    if (maxChoiceCount != 1 && choiceCount >= maxChoiceCount) {
                        if (item?.childChoiceCount ?: 0 > 0) {
                            this.data.forEach { it.selected = false }
                            item?.selected = true
                            item?.let {
                                cityAdapter.setList(it.childs as List<ChildNode>)
                                // The area column follows the selected city of this province; when
                                // the province has no picks, the area column is emptied.
                                if (needChoiceArea) {
                                    //省级下面没有子节点
                                    if ((it.childs as List<ChildNode>).sumOf { it.childChoiceCount } <= 0) {
                                        areaAdapter.setList(emptyList())
                                    } else {
                                        val item = (it.childs as List<ChildNode>).filter { it.selected }.first()
                                        item.let {
                                            areaAdapter.setList(it.childs as List<ChildNode>)
                                        }
                                    }
                                }
                            }
                            // A full refresh is needed because the previously selected province
                            // changed as well.
                            this.notifyDataSetChanged()
                        } else {
                            ToastUtils.showToast(this@AddressChoiceActivity, "最多选择${maxChoiceCount}个")
                        }
                    } else {
                        // Below the limit, or in single-choice mode, any province opens; the steps
                        // mirror the branch above.
                        this.data.forEach { it.selected = false }
                        item?.selected = true
                        item?.let {
                            cityAdapter.setList(it.childs as List<ChildNode>)
                            if (needChoiceArea) {
                                //省级下面没有子节点
                                if ((it.childs as List<ChildNode>).sumOf { it.childChoiceCount } <= 0) {
                                    areaAdapter.setList(emptyList())
                                } else {
                                    val item = (it.childs as List<ChildNode>).filter { it.selected }.first()
                                    item.let {
                                        areaAdapter.setList(it.childs as List<ChildNode>)
                                    }
                                }
                            }
                        }
                        this.notifyDataSetChanged()
                    }
                }
                holder.getBinding<LoginItemProvinceBinding> {
                    b.text = item?.name ?: ""
                    // The badge c is hidden in single-choice mode and when the province has no
                    // picks; a count of 2 shows "2".
                    if (maxChoiceCount == 1) {
                        c.visibility = View.GONE
                    } else {
                        val count = item?.childChoiceCount ?: 0
                        if (count > 0) {
                            c.visibility = View.VISIBLE
                            c.text = count.toString()
                        } else {
                            c.visibility = View.GONE
                        }
                    }
                    // INVISIBLE rather than GONE keeps a's space in the row, so rows do not shift
                    // when the selection moves.
                    a.visibility = if (item?.selected == true) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    private val cityAdapter =
        object : BaseListAdapter<ChildNode, BaseViewHolder>(R.layout.login_item_address_sub) {
            override fun convert(holder: BaseViewHolder, item: ChildNode?, position: Int) {
                holder.getBinding<LoginItemAddressSubBinding> {
                    // In area mode the city label carries its pick count; a city with two chosen
                    // areas shows its name followed by (2).
                    a.text = if (needChoiceArea) {
                        if ((item?.childChoiceCount ?: 0) > 0) "${item?.name}(${item?.childChoiceCount})" else item?.name
                    } else {
                        item?.name
                    }
                    // A city without children is itself pickable, so it shows its pick state; a
                    // city with children shows whether it is the one being browsed.
                    a.isSelected = if (needChoiceArea) {
                        if (item?.childs.isNullOrEmpty()) item?.isChoice ?: false else item?.selected
                            ?: false
                    } else {
                        item?.isChoice ?: false
                    }
                }
                holder.itemView.setThrottledClickListenerSeconds {
                    // There are three cases. A leaf city in area mode acts like an area row. A
                    // parent city in area mode only becomes the browsed city and fills the area
                    // column. Without area mode, every city is pickable.
                    if (needChoiceArea) {
                        if (item?.childs.isNullOrEmpty()) {
                            if (maxChoiceCount == 1) {
                                // Single choice clears every earlier pick before marking this one,
                                // so at most one node stays chosen.
                                resetChoices()
                                item?.setItemChoice(true)
                            } else {
                                if (item?.itemChoice == true) {
                                    item?.setItemChoice(false)
                                } else {
                                    // choiceCount holds the value last set by update() or
                                    // applyChoices, so the cap is checked against that total.
                                    if (choiceCount < maxChoiceCount) {
                                        item?.setItemChoice(true)
                                    } else {
                                        ToastUtils.showToast(
                                            this@AddressChoiceActivity,
                                            "最多选择${maxChoiceCount}个"
                                        )
                                    }
                                }
                            }
                        } else {
                            // Only one city per province is browsed at a time.
                            data.forEach {
                                if (it != item) {
                                    it.selected = false
                                }
                            }
                            item?.selected = true
                            areaAdapter.setList(item?.childs as List<ChildNode>)
                        }
                    } else {
                        // In multi-choice mode a second tap on a picked city unpicks it; in
                        // single-choice mode a tap always picks.
                        if (maxChoiceCount != 1 && item?.itemChoice == true) {
                            item.setItemChoice(false)
                        } else {
                            if (maxChoiceCount == 1) {
                                resetChoices()
                                item?.setItemChoice(true)
                            } else {
                                if (choiceCount < maxChoiceCount) {
                                    item?.setItemChoice(true)
                                } else {
                                    ToastUtils.showToast(
                                        this@AddressChoiceActivity,
                                        "最多选择${maxChoiceCount}个"
                                    )
                                }
                            }
                        }
                    }
                    // The province badges and the city rows both depend on the changed pick, so
                    // both are redrawn.
                    notifyProvinceAdapter()
                    notifyDataSetChanged()
                    // Single choice finishes right after a pick, but only for a node with no
                    // further level; tapping a parent city in area mode keeps the screen open.
                    if (!needChoiceArea) {
                        if (maxChoiceCount == 1) {
                            finishWithResult(true)
                        }
                    } else {
                        //是否没有子节点 ,是父节点 并且 没有子节点 则不用第三个选项 直接进行最终选择
                        if (item?.childs.isNullOrEmpty()) {
                            if (maxChoiceCount == 1) {
                                finishWithResult(true)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Area rows are always pickable leaves, so their highlight comes from isChoice alone.
     */
    private val areaAdapter =
        object : BaseListAdapter<ChildNode, BaseViewHolder>(R.layout.login_item_address_sub) {
            override fun convert(holder: BaseViewHolder, item: ChildNode?, position: Int) {
                holder.getBinding<LoginItemAddressSubBinding> {
                    a.text = item?.name
                    a.isSelected = item?.isChoice ?: false
                }
                holder.itemView.setThrottledClickListenerSeconds {
                    // Same toggle and cap rules as the city column, applied to the last level.
                    if (maxChoiceCount != 1 && item?.itemChoice == true) {
                        item.setItemChoice(false)
                    } else {
                        if (maxChoiceCount == 1) {
                            resetChoices()
                            item?.setItemChoice(true)
                        } else {
                            if (choiceCount < maxChoiceCount) {
                                item?.setItemChoice(true)
                            } else {
                                ToastUtils.showToast(this@AddressChoiceActivity, "最多选择${maxChoiceCount}个")
                            }
                        }
                    }
                    // An area pick changes the counts shown on both the city label and the
                    // province badge.
                    notifyProvinceAdapter()
                    notifyCityAdapter()
                    notifyDataSetChanged()
                    if (maxChoiceCount == 1) {
                        finishWithResult(true)
                    }
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {

        // State goes to render and side effects go to handlerEffect, both tied to this activity's
        // lifecycle.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        // The readStringOr default and the elvis fallback give the same title.
        val title = readStringOr("title", "选择城市") ?: "选择城市"
        val isSingleChoice = getBoolean("singleChoice", false)
        val needLocation = getBoolean("needLocation", false)
        needChoiceArea = getBoolean("needChoiceArea", false)
        val needAllCountry = getBoolean("needAllCountry", false)
        val needAllProvince = getBoolean("needAllProvince", false)
        maxChoiceCount = getInt("maxChoiceCount", 3)
        // Single choice fixes the cap at 1 and hides b; otherwise the cap comes from the extra,
        // which defaults to 3.
        if (isSingleChoice) {
            maxChoiceCount = 1
            binding?.b?.visibility = View.GONE
        } else {
            binding?.b?.visibility = View.VISIBLE
        }
        binding?.apply {
            n.setTitleText(title)
            n.setLeftIcon(n.context.getDrawable(ResR.drawable.ic_page_close))
            e.text = "从左侧${title}"
            // Location is requested once when the screen opens; j requests it again, passing two
            // extra true arguments to getCurrentPlace.
            if (needLocation) {
                g.visibility = View.VISIBLE
                viewModel.getCurrentPlace(this@AddressChoiceActivity)
                j.setThrottledClickListenerSeconds {
                    viewModel.getCurrentPlace(this@AddressChoiceActivity, true, true)
                }
            } else {
                g.visibility = View.GONE
            }

            i.layoutManager = LinearLayoutManager(i.context)
            c.layoutManager = LinearLayoutManager(c.context)
            a.layoutManager = LinearLayoutManager(a.context)
            i.adapter = provinceAdapter
            c.adapter = cityAdapter
            // The area list gets an adapter only when areas are wanted, so areaAdapter never
            // renders otherwise.
            if (needChoiceArea) {
                a.visibility = View.VISIBLE
                a.adapter = areaAdapter
            } else {
                a.visibility = View.GONE
            }

            // h posts all picks as a multi-choice result; update() enables it only when
            // choiceCount > 0 and maxChoiceCount > 1.
            h.setSafeClickListener {
                finishWithResult(false)
            }

            k.setSafeClickListener {
                resetChoices()
            }

            // Posts the located region from selectionResult, using the same event-key rule as
            // finishWithResult, and only after a location has succeeded.
            d.setThrottledClickListenerSeconds {
                if (!currentCityCode.isNullOrEmpty()) {
                    if (from.isNotEmpty()) {
                        LiveEventBus.get<Any>("choiceRegionResult${from}").post(JsonHolder.toJson(selectionResult))
                    } else {
                        LiveEventBus.get<Any>("choiceRegionResult").post(JsonHolder.toJson(selectionResult))
                    }
                    finish()
                }
            }
        }

        // Called last so the flags and adapters that render uses are set before any data arrives.
        viewModel.loadRegions(needAllCountry, needAllProvince)
    }

    private fun handlerEffect(effect: AddressChoiceEffect) {

        when (effect) {
            is AddressChoiceEffect.ShowLoading -> {
                //loading
                showLoading()
            }

            is AddressChoiceEffect.HideLoading -> {
                //end loading
                hideLoading()
            }

            is AddressChoiceEffect.Locating -> {
                // The locating, success and failure cases each reset d to the same prefix and then
                // append a coloured status.
                binding?.d?.text = "当前位置: "
                binding?.d?.appendColoredText(
                    "定位中...", this.getColorFromRes(ResR.color.colorAccent)
                )
            }

            is AddressChoiceEffect.LocationSuccess -> {
                binding?.d?.text = "当前位置: "
                // A missing or non-numeric adcode becomes 0, which gives codes of 0.
                val authCode = effect.baseModel["adcode"].toString().toIntOrNull() ?: 0
                //定位返回县级编号，传入地市级编号
                currentCityCode = ((authCode / 100) * 100).toString()
                selectionResult["province"] = effect.baseModel["province"] as String
                selectionResult["provinceCode"] = (authCode / 10000) * 10000
                selectionResult["city"] = effect.baseModel["city"] as String? ?: ""
                selectionResult["cityCode"] = ((authCode / 100) * 100).toString()
                Log.e("cityCode: ",selectionResult["cityCode"].toString())
                // Coordinates are added only when getBigDecimal returns a value, so these keys can
                // be absent.
                effect.baseModel.getBigDecimal("lon")?.let { lon ->
                    selectionResult["longitude"] = lon
                }
                effect.baseModel.getBigDecimal("lat")?.let { lon ->
                    selectionResult["latitude"] = lon
                }

                binding?.d?.appendColoredText(
                    (effect.baseModel["city"] as String?).orEmpty(),
                    this.getColorFromRes(ResR.color.colorAccent)
                )

            }

            is AddressChoiceEffect.LocationFailed -> {
                binding?.d?.text = "当前位置: "
                binding?.d?.appendColoredText("定位失败", this.getColorFromRes(ResR.color.colorAccent))
                Log.i("locationError", "errorCode: ${effect.errorCode}")
            }

            is AddressChoiceEffect.LocationUnauthorized -> {
                binding?.d?.text = "定位服务未授权"
            }

            is AddressChoiceEffect.PermissionDenied -> {
                showPermissionDialog(
                    "获取定位权限失败，请开启定位权限",
                    effect.permissions
                )
            }

            is AddressChoiceEffect.UpdateState -> {
                // State can also arrive as an effect; it then takes the same path as observed
                // state.
                render(effect.state)
            }
        }
    }

    private fun render(state: AddressChoiceState) {
        // An empty province list leaves the current data and views untouched.
        if (state.provinceList.isNotEmpty()) {
            binding?.f?.visibility = View.VISIBLE
            provinces.clear()
            provinces.addAll(state.provinceList)
            // Removing before adding leaves each province holding this observer once, even when
            // render runs again with the same objects.
            provinces.forEach { province ->
                province.deleteObserver(this)
            }
            provinces.forEach { province ->
                province.addObserver(this)
            }
            provinceAdapter.setList(provinces)
            // Preselection from the choiceCodes extra is applied again on every non-empty render.
            applyChoices(intent.getStringArrayListExtra("choiceCodes") ?: emptyList())
        }
    }

    /**
     * For each code, every province marks its matching nodes through setChoiceByCode. A province
     * whose children match becomes selected, loads its cities and its browsed city's areas, and is
     * scrolled to. With several codes, the columns end up showing the last matching province.
     */
    private fun applyChoices(codes: List<String>, forceRefresh: Boolean = false) {
        if (codes.isNotEmpty()) {
            // Seeds the count before any Observer call; update() replaces it with the sum of
            // childChoiceCount once a province notifies.
            choiceCount = codes.size
            codes.forEachIndexed { _, code ->
                provinces.forEachIndexed { index, province ->
                    province.setChoiceByCode(code)
                    val nodes = province.childs.filter { it.getChoiceNodeByCode(code) }
                    if (nodes.isNotEmpty()) {
                        province.selected = true
                        cityAdapter.setList(province.childs as List<ChildNode>)
                        if (needChoiceArea) {
                            val nodes = (province.childs as List<ChildNode>).filter { it.selected }
                            if (nodes.isNotEmpty()) {
                                val item =
                                    nodes.first()
                                item.let {
                                    areaAdapter.setList(it.childs as List<ChildNode>)
                                }
                            }
                        }
                        //scroll to select position
                        binding?.i?.smoothScrollToPosition(index)
                    }
                }
            }
            //hide loading
            binding?.f?.visibility = View.GONE
        }
    }

    /**
     * Clears all picks. The browsed province is deselected too only when singleChoice is set, read
     * again through getBoolean, so in multi-choice mode the browsed province stays selected.
     */
    private fun resetChoices() {
        this.provinces.forEach { province ->
            province.resetChoice()
        }
        if (getBoolean("singleChoice", false)) {
            this.provinces.forEach { province ->
                province.selected = false
            }
        }
        // All three lists are redrawn because picks can sit at any level.
        areaAdapter.notifyDataSetChanged()
        notifyCityAdapter()
        notifyProvinceAdapter()
    }

    private fun notifyProvinceAdapter() {
        provinceAdapter.notifyDataSetChanged()
    }

    private fun notifyCityAdapter() {
        cityAdapter.notifyDataSetChanged()
    }

    /**
     * When isSingle is true, one map is sent for the first picked node; when false, one entry is
     * sent per province with picks. The activity finishes in both cases, even when nothing is
     * posted.
     */
    fun finishWithResult(isSingle: Boolean) {
        // One list of picked nodes per province, with provinces that have no picks dropped.
        val choiceResult = provinces.map { it.getChoiceNode() }.filter { it.isNotEmpty() }
        val result = if (isSingle) {
            val node = choiceResult.firstOrNull()?.firstOrNull()
            node?.let {
                val ids = it.getNodeCodes()
                // The names and codes are split on "-" into levels. Example: codes
                // "330000-330100-330106" split into province, city and area codes at indexes 0, 1
                // and 2.
                val names = it.getNodeNames().split("-")
                val codes = ids.split("-")
                if (needChoiceArea) {
                    // A three-part path adds the area keys; a two-part path, from a leaf city,
                    // gives province and city only.
                    if (names.size > 2) {
                        mapOf(
                            "province" to names[0],
                            "provinceCode" to codes[0],
                            "city" to names[1],
                            "cityCode" to codes[1],
                            "area" to names[2],
                            "areaCode" to codes[2],
                        )
                    } else {
                        mapOf(
                            "province" to names[0],
                            "provinceCode" to codes[0],
                            "city" to names[1],
                            "cityCode" to codes[1],
                        )
                    }
                } else {
                    // Without areas, the node's position is split on "-" into longitude and then
                    // latitude, each normalised through BigDecimal; with fewer than two parts the
                    // coordinates are left out.
                    val addressLocation = it.getPosition().split("-")
                    mutableMapOf<String, Any>(
                        "province" to names[0],
                        "provinceCode" to codes[0],
                        "city" to names[1],
                        "cityCode" to codes[1],
                    ).let { result ->
                        if (addressLocation.size > 1) {
                            result["longitude"] = addressLocation[0].toBigDecimal().toString()
                            result["latitude"] = addressLocation[1].toBigDecimal().toString()
                        }
                        result
                    }
                }

            }
        } else {
            // The multi-choice result is a list with one map per province, holding the names and
            // codes of every picked node; with no picks it is an empty list.
            choiceResult.map { result ->
                mapOf(
                    "name" to result.map { it.getNodeNames() },
                    "code" to result.map { it.getNodeCodes() },
                )
            }
        }
        // A null result, which happens when nothing is picked in single mode, posts nothing.
        result?.let {
            Log.i("addressChoice", JsonHolder.toJson(it))
            if (from.isNotEmpty()) {
                LiveEventBus.get<Any>("choiceRegionResult${from}").post(JsonHolder.toJson(it))
            } else {
                LiveEventBus.get<Any>("choiceRegionResult").post(JsonHolder.toJson(it))
            }
        }
        finish()
    }

    override fun getLayout(): Int {
        return layoutId
    }

    /**
     * Detaches from the provinces so they stop calling update() on a destroyed activity.
     */
    override fun onDestroy() {
        provinces.forEach { province ->
            province.deleteObserver(this)
        }
        super.onDestroy()
    }

    override fun update(o: Observable?, arg: Any?) {
        // Total picks across all provinces, shown in h's label; one pick in one province and two
        // in another gives 3.
        choiceCount = provinces.sumOf {
            it.childChoiceCount
        }
        binding?.h?.text = "确定($choiceCount)"
        // k and h are enabled only in multi-choice mode with at least one pick.
        if (choiceCount > 0 && maxChoiceCount > 1) {
            binding?.apply {
                k.isEnabled = true
                h.isEnabled = true
            }
        } else {
            binding?.apply {
                k.isEnabled = false
                h.isEnabled = false
            }
        }
    }
}
