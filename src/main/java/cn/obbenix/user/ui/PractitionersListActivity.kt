/*
 * Lists people supplied by DeliverManagerPersonViewModel. initView binds render and handlerEffect
 * to the Orbit state and side effects, sets up the recycler with a divider, and wires the search
 * field, then asks for the list. render rebuilds the rows and keeps the latest list in people.
 * When search opens, putPeopleJson serializes that list with Moshi into the "datas" extra. Each
 * row can open a TellPhoneDialog.
 */
package cn.obbenix.user.ui

import android.graphics.Color
import android.os.Bundle

import androidx.activity.viewModels

import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ActivityPractitionersListBinding
import cn.obbenix.user.viewmodel.DeliverManagerPersonViewModel
import cn.obbenix.user_services.pojo.DeliverManagerPersonData

import com.therouter.router.Navigator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import contract.DeliverManagerPersonEffect
import contract.DeliverManagerPersonState

import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.util.ToastUtils
import cn.obbenix.ui.items.DeliverManagerItem
import cn.obbenix.user.dialog.TellPhoneDialog

import json.JsonHolder

import org.orbitmvi.orbit.viewmodel.observe

class PractitionersListActivity : BaseDbActivity<ActivityPractitionersListBinding>() {
    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }
    val viewModel by viewModels<DeliverManagerPersonViewModel>()

    /**
     * This holds the list from the most recent render. It is null until a state with persons
     * arrives.
     */
    private var people: List<DeliverManagerPersonData>? = null

    override fun getLayout(): Int = R.layout.activity_practitioners_list

    override fun initView(savedInstanceState: Bundle?) {
        // observe uses this activity as the lifecycle owner for both callbacks.
        viewModel.observe(this, state = this::render, sideEffect = this::handlerEffect)
        binding?.let { binding ->
            binding.recyclerView.setupRecyclerView(
                adapter, itemDecoration = SimpleDividerDecoration(
                    color = Color.parseColor("#14000000"),
                    dividerHeight = 1,
                    paddingStart = 60.dpToPx(BaseApp.getInstance()).toInt()
                )
            )

            // Clicks are throttled, so quick repeated taps do not start the navigation several
            // times.
            binding.searchTv.setThrottledClickListener {
                RouteNavigator.getInstance()
                    .navigate("/user/PractitionersSearchActivity", this@PractitionersListActivity) {
                        putPeopleJson(
                            this@PractitionersListActivity, it
                        )
                    }
            }
        }

        viewModel.fetchPersons()
    }

    private fun putPeopleJson(activity: PractitionersListActivity, it: Navigator) {
        // The adapter is built for the raw List type in lenient mode, and it serializes whatever
        // people holds at the time of the click.
        val json = JsonHolder.moshi
            .adapter(List::class.java)
            .lenient()
            .toJson(activity.people)
        it.withString("datas", json)
    }


    fun handlerEffect(effect: DeliverManagerPersonEffect) {
        // Only ToastEffect is acted on. Every other effect is ignored.
        when (effect) {
            is DeliverManagerPersonEffect.ToastEffect -> ToastUtils.showToast(
                this, effect.message
            )
            else -> {}
        }
    }

    fun render(state: DeliverManagerPersonState) {
        people = state.persons

        // Every state replaces all rows. A null persons list leaves the adapter empty.
        adapter.clear()

        val items = state.persons?.map { model ->
            val fragmentManager = supportFragmentManager
            // The row callback's argument goes to TellPhoneDialog.newInstance, and the dialog is
            // shown under the tag "TellPhoneDialog".
            DeliverManagerItem(model) { TellPhoneDialog.newInstance(it).show(fragmentManager, "TellPhoneDialog") }
        } ?: emptyList()

        adapter.addAll(items)
    }

}
