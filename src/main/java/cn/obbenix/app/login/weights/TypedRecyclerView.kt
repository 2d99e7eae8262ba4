/*
 * Shows a list of ChoiceTab rows parsed from a JSON string, with mode choosing both how the JSON
 * is decoded and which child view each row hosts. Each constructor forces the width to match the
 * parent and the height to wrap content, stores the mode and installs a TypedAdapter through
 * setupRecyclerView. Only the (context, mode) constructor can pass a nonzero mode. loadFromJson
 * decodes the string with the shared Moshi instance into SkillWrapper or TeamTypeWrapper lists and
 * converts them to ChoiceTab. It then hands the list to the adapter, whose convert rebuilds each
 * row's value area on every bind.
 */
package cn.obbenix.app.login.weights

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import json.JsonHolder

import app.ext.setupRecyclerView

import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemTypeViewBinding
import cn.obbenix.app.login.pojo.ChoiceTab
import cn.obbenix.app.login.pojo.SkillWrapper
import cn.obbenix.app.login.pojo.TeamTypeWrapper
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

import java.lang.reflect.Type

class TypedRecyclerView : RecyclerView {
    /**
     * Kept as the concrete TypedAdapter so loadFromJson can call setList on it.
     */
    private var adapter: TypedAdapter? = null
    /**
     * 0 selects the skill path in loadFromJson and TypedAdapter; any other value selects the
     * team-type path.
     */
    private var mode: Int = 0

    constructor(context: Context) : super(context) {
        setupAdapter(context, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAdapter(context, 0)
    }

    constructor(context: Context, @TypeWrapAdapter.TypeMode mode: Int) : super(context) {
        setupAdapter(context, mode)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        setupAdapter(context, 0)
    }

    private fun setupAdapter(context: Context, @TypeWrapAdapter.TypeMode mode: Int) {
        // A view has no layout params during construction, so this normally creates a new
        // MATCH_PARENT by WRAP_CONTENT set. If params already exist, they are overwritten in place
        // with the same sizes.
        var params: ViewGroup.LayoutParams? = layoutParams
        if (params == null) {
            params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        layoutParams = params
        this.mode = mode
        adapter = TypedAdapter(mode, context)
        setupRecyclerView(adapter!!)
    }


    fun loadFromJson(jsData: String) {
        if (mode == 0) {
            // Builds List<SkillWrapper> as a parameterized reflective type so Moshi returns a
            // typed list adapter.
            val type: Type = Types.newParameterizedType(List::class.java, SkillWrapper::class.java)
            val adapter: JsonAdapter<List<SkillWrapper>> = JsonHolder.moshi.adapter(type)
            // lenient() accepts relaxed JSON syntax. A null result, from a JSON null literal,
            // becomes an empty list, so setList then clears the rows. Malformed input still throws
            // out of fromJson.
            val data: List<ChoiceTab> = (adapter.lenient().fromJson(jsData)
                ?: emptyList<SkillWrapper>()).map {
                it.convertChoiceTab()
            }
            // Every converted skill tab goes through makeAllChoice before display; the team-type
            // branch has no such step.
            data.forEach {
                it.makeAllChoice()
            }
            this.adapter?.setList(data)
        } else {
            val type: Type = Types.newParameterizedType(List::class.java, TeamTypeWrapper::class.java)
            val adapter: JsonAdapter<List<TeamTypeWrapper>> = JsonHolder.moshi.adapter(type)
            // Uses the same null-to-empty rule as the skill branch; each wrapper is converted with
            // detailConvertChoiceTab, keeping source order.
            val data: List<ChoiceTab> = adapter.lenient().fromJson(jsData)?.let {
                val tabs: MutableList<ChoiceTab> = mutableListOf()
                for (typeWrapper in it) {
                    val choiceTab: ChoiceTab = typeWrapper.detailConvertChoiceTab()
                    tabs.add(choiceTab)
                }
                tabs
            } ?: emptyList()
            this.adapter?.setList(data)
        }
    }

    private class TypedAdapter(
        @TypeWrapAdapter.TypeMode val mode: Int,
        val context: Context?
    ) :
        BaseListAdapter<ChoiceTab, BaseViewHolder>(R.layout.login_item_type_view) {
        /**
         * Rows are recycled, so every bind resets the background, title, value container and
         * delete icon before adding a fresh child view. Without removeAllViews, a reused row would
         * stack old children. A null item gives an empty title and passes null on to the child
         * view. A null context adds no child at all.
         */
        override fun convert(holder: BaseViewHolder, item: ChoiceTab?, position: Int) {
            holder.getBinding<LoginItemTypeViewBinding> {
                val root = rootLayout
                root.background = null
                val name = typeNameText
                name.text = item?.getTypeName() ?: ""
                val container = valueContainer
                container.removeAllViews()
                deleteIcon.visibility = View.GONE
                // Mode 0 hosts a TagViewLayout built from the tab's choice nodes; other modes host
                // a TeamTypeContainerView bound to the whole tab. A new child view is created on
                // every bind.
                if (mode == 0) {
                    context?.let {
                        val tagViewLayout = TagViewLayout(it)
                        tagViewLayout.bindChoiceNodes(mode, item?.getChoiceNode())
                        container.addView(tagViewLayout)
                    }
                } else {
                    context?.let {
                        val view = TeamTypeContainerView(it)
                        view.bindTab(mode, item)
                        container.addView(view)
                    }
                }
            }
        }
    }
}
