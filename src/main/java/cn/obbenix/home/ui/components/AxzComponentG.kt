/*
 * A FrameLayout card shows an icon, a background that is either a remote image or a color, a click
 * area and a banner carousel of child components. setData drives everything and also keeps its
 * argument as pending. onSizeChanged replays that pending data once, so the remote background can
 * be requested at the measured size. Clicks on the entry area or on a banner item first call
 * openPage with a name chosen by UserManagerService.isLeader, then start the item's router if it
 * has one. The nested adapter picks one of two item layouts by component style and fills it from
 * the component's JSON info string.
 */
package cn.obbenix.home.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.pojo.ComGentity
import cn.obbenix.home.pojo.Component
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.AxzUserHeadView
import cn.obbenix.user_services.services.UserManagerService
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import json.JsonHelper
import logging.Logger
import app.ext.loadImage
import app.ext.parseColorString
import app.ext.setThrottledClickListener
import app.ext.gone
import app.ext.makeVisible
import app.ext.setBackgroundStyle
import java.io.IOException

class AxzComponentG @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved on first access. If it resolves to null, every openPage and startPage call below is
     * skipped through the safe calls.
     */
    private val commRepositoryService: CommRepositoryService? by lazy {
        createCommRepositoryService()
    }

    companion object {
        fun createCommRepositoryService(): CommRepositoryService? {
            return RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
        }

        /**
         * Declared as an extension on AxzComponentG so the instance's lazy service is reachable
         * from the companion. openPage and startPage both use the context of the view passed in
         * from setData.
         */
        fun AxzComponentG.onEntryClick(view: View, data: Component?, it: View) {
            val service = RouteNavigator.getInstance().getService(UserManagerService::class.java)
            if (service?.isLeader() == true) {
                commRepositoryService?.openPage(
                    view.context, "HomePage_job-hunting"
                )
            } else {
                commRepositoryService?.openPage(
                    view.context, "HomePage_RecruitWorkers"
                )
            }

            // Routing runs after openPage. It runs only when both the component and its router are
            // non-null.
            data?.let {
                it.router?.let { router ->
                    commRepositoryService?.startPage(
                        router.routerType,
                        router.routerUrl,
                        router.paramsMap,
                        view.context
                    )
                }
            }
        }

        /**
         * The banner listener hands over an untyped item. The as? cast means a non-Component item
         * gets the openPage call but no routing.
         */
        fun AxzComponentG.onBannerClick(data: Any?, position: Int) {
            val service = RouteNavigator.getInstance().getService(UserManagerService::class.java)
            if (service?.isLeader() == true) {
                commRepositoryService?.openPage(
                    context, "HomePage_worker"
                )
            } else {
                commRepositoryService?.openPage(
                    context, "Homepage_Recruitment"
                )
            }

            (data as? Component)?.let {
                it.router?.let { router ->
                    commRepositoryService?.startPage(
                        router.routerType,
                        router.routerUrl,
                        router.paramsMap,
                        context
                    )
                }
            }
        }
    }

    init {
        initView(context)
    }

    fun initView(context: Context) {
        // A non-null root makes inflate attach the layout's views directly to this FrameLayout, so
        // findViewById in setData can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_axz_component_g, this@AxzComponentG)
    }

    /**
     * Holds the last data passed to setData until the next size change replays it.
     */
    private var pendingData: Component? = null

    /**
     * runCatching discards any exception raised while choosing or applying the background. A null
     * background takes the color branch.
     */
    fun loadBackground(data: Component) {
        runCatching {
            (data.background ?: "").let { background ->
                if (background.startsWith("http")) {
                    // Before layout, width and height are 0, so no request is made. For example, a
                    // card at 0x0 skips here, and after onSizeChanged to 360x120 the replayed
                    // setData requests a 360x120 image.
                    if (this@AxzComponentG.width >= 1 && this@AxzComponentG.height >= 1) {
                        Coil.imageLoader(context).enqueue(
                            ImageRequest.Builder(context)
                                .data(data.background)
                                .size(this@AxzComponentG.width, this@AxzComponentG.height)
                                .target(
                                    object : Target {
                                        override fun onSuccess(result: Drawable) {
                                            // The background is replaced only on success. A failed
                                            // load leaves the previous background in place.
                                            this@AxzComponentG.background = result
                                        }
                                    }
                                )
                                .build()
                        )
                    }
                } else {
                    // The parsed color is applied with a single corner value of 8f.
                    this@AxzComponentG.setBackgroundStyle(
                        this@AxzComponentG.parseColorString(background),
                        floatArrayOf(8f)
                    )
                }
            }
        }
    }

    // The background image needs a measured size, so data set before layout is applied again here
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pendingData?.let {
            setData(it)
            // The clear must come after setData, because setData stores its argument as pending
            // again. In the reverse order the data would stay pending and be replayed on every
            // later size change.
            pendingData = null
        }
    }

    fun setData(data: Component) {
        // Every call is stored, so data set before layout is bound again in full on the first size
        // change.
        pendingData = data

        findViewById<ImageView>(R.id.ivIcon)?.let { view ->
            view.loadImage(data.icon)
        }

        // The listener is replaced on each setData, so the click always routes with the latest
        // data.
        findViewById<View>(R.id.viewClick)?.let {
            it.setThrottledClickListener { view ->
                onEntryClick(it, data, view)
            }
        }

        loadBackground(data)

        // A new adapter is built on each call. The lambda's data parameter is the clicked banner
        // item, not the setData argument.
        findViewById<Banner<Component, BannerItemAdapter>>(R.id.banner).setAdapter(BannerItemAdapter(data.components)).setOnBannerListener { data, position ->
            onBannerClick(data, position)
        }
    }

    /**
     * The component list is handed to BannerAdapter as-is, including null.
     */
    class BannerItemAdapter(val items: List<Component>?) : BannerAdapter<Component, BannerItemAdapter.ItemViewHolder>(items) {
        inner class ItemViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
            @Throws(IOException::class)
            fun bindJson(json: String?) {
                // Type 0 means style "41". Its info string is read as a flat string map. Any other
                // style is read as a ComGentity.
                if (itemViewType == 0) {
                    val map = json?.let {
                        // Lenient parsing is applied before the unchecked cast. Any key missing
                        // from the JSON gives null text or a null image source for its view.
                        JsonHelper.instance().adapter(MutableMap::class.java).lenient()
                            .fromJson(json) as MutableMap<String, String>?
                    }
                    itemView.findViewById<TextView>(R.id.tvTitle)?.setText(map?.get("title"))
                    itemView.findViewById<TextView>(R.id.tvPrice)?.setText(map?.get("priceDesc"))
                    itemView.findViewById<ImageView>(R.id.iv1)?.also {
                        it.loadImage(map?.get("projectNameIcon"))
                    }
                    itemView.findViewById<TextView>(R.id.tvContent)?.setText(map?.get("jobDesc"))
                    itemView.findViewById<TextView>(R.id.tv4)?.setText(map?.get("address"))
                    itemView.findViewById<TextView>(R.id.tvTime)?.setText(map?.get("publishTimeDesc"))
                } else {
                    json?.let {
                        JsonHelper.instance().adapter(ComGentity::class.java).lenient()
                            .fromJson(json) as ComGentity?
                    }?.also { data ->
                        itemView.findViewById<AxzUserHeadView>(R.id.ivHead)
                            ?.setFace(data.headFaceUrl)
                        itemView.findViewById<TextView>(R.id.tvName)?.setText(data.name)
                        itemView.findViewById<TextView>(R.id.tvTime)?.setText(data.activateDesc)

                        itemView.findViewById<ImageView>(R.id.iv1)?.also {
                            it.loadImage(data.sexIcon)
                        }
                        itemView.findViewById<TextView>(R.id.tvWorkAge)?.setText(data.professionAgeDesc)

                        itemView.findViewById<ImageView>(R.id.iv2)?.also {
                            it.loadImage(data.groupIcon)
                        }
                        itemView.findViewById<TextView>(R.id.tvTeamNum)?.setText(data.teamPeopleCountDesc)


                        // Both rows are hidden first, so a recycled holder does not keep the rows
                        // shown for a previous item. ll2 stays hidden in this method.
                        val ll1 = itemView.findViewById<LinearLayout>(R.id.ll1)
                        ll1.gone()
                        val ll2 = itemView.findViewById<LinearLayout>(R.id.ll2)
                        ll2.gone()
                        if (data.professionNames.isNullOrEmpty()) {
                            // This return leaves bindJson early when there are no profession
                            // names, leaving both rows hidden.
                            return
                        }
                        if (data.professionNames.isNotEmpty()) {
                            ll1.makeVisible()
                            // Only the first profession's name and price are shown.
                            itemView.findViewById<TextView>(R.id.tvLabel)?.text =
                                data.professionNames[0]?.professionName
                            itemView.findViewById<TextView>(R.id.tvPrice)?.text =
                                data.professionNames[0]?.priceDesc
                        }
                    }
                }

            }
        }

        override fun getItemViewType(position: Int): Int {
            // The position is reduced modulo the item count before lookup. For example, with 3
            // items, position 4 reads item 1. With a null list the modulus is 1, so every position
            // reads index 0.
            return when (this.getData(position % (items?.size ?: 1))?.style) {
                "41" -> 0
                else -> 1
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    when (viewType) {
                        // Style "41" items use the c1 layout and all others use c2, matching the
                        // branches in bindJson.
                        0 -> R.layout.layout_axz_component_g_c1
                        else -> R.layout.layout_axz_component_g_c2
                    }, null
                )
            // Inflating with a null parent leaves the view without layout params, so match-parent
            // is set here explicitly.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            return ItemViewHolder(view)
        }

        override fun onBindView(
            holder: ItemViewHolder?, data: Component?, position: Int, size: Int
        ) {
            // Parse failures, including the declared IOException, are only logged. The holder then
            // keeps whatever a partial bind or an earlier bind left in its views.
            runCatching {
                holder?.bindJson(data?.info)
            }.onFailure {
                Logger.e("====>  ${it.message}")
            }
        }
    }
}
