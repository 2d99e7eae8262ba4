/*
 * Fragment that shows a vertical list with spacing between items and opens the add-pricing route
 * when the edit-pricing layout is tapped. initView runs the list setup first, then the click
 * setup, and both do nothing while the binding is null.
 */
package cn.obbenix.job_hunting.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingFragmentSeparatePricingBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.SpaceItemDecoration
import app.ext.dpToPx

class SeparatePricingFragment :
    BaseDbFragment<JobHuntingFragmentSeparatePricingBinding>() {

    override fun getLayout(): Int = R.layout.job_hunting_fragment_separate_pricing

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        // The whole setup is skipped when the binding is null.
        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(context)
            //添加item的分割线
            it.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    space = 8.dpToPx(BaseApp.appContext())
                        .toInt()
                )
            )
        }
    }

    private fun setupClickListeners() {
        binding?.let {
            it.layoutEditPricing.setOnClickListener {
                // Uses the fragment's context, which is null when the fragment is not attached.
                RouteNavigator.getInstance().navigate("/job_hunting/addPricing", context)
            }
        }
    }
}
