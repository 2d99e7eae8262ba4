/*
 * Shows a payment's outcome as a list of labelled rows in a RecyclerView backed by one Groupie
 * adapter. On start, loadModules observes the activity-scoped view model, attaches the adapter
 * with 12dp dividers and then asks the view model to load data. showResult and showSimpleResult
 * each build a header item plus key-value rows from a PayResult and replace the adapter contents.
 * The order number passed to newInstance travels through the fragment arguments into the view
 * model's creation parameters.
 */
package cn.obbenix.pay.ui.fragments

import android.os.Bundle
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseScopeDbFragment
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayFragmentPayResultBinding
import cn.obbenix.pay.pojo.PayResult
import cn.obbenix.pay.viewmodel.PayViewModelV2
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.pay.createPayModule
import app.ext.dpToPx
import app.ext.formatTimestamp
import app.ext.setupRecyclerView
import pay.item.ResultHeaderItem
import pay.item.ResultItem
import app.pay2.ResultKeyValue
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

/**
 * 支付结果Fragment
 */
class PayResultFragment : BaseScopeDbFragment<PayFragmentPayResultBinding>() {

    override fun getLayout(): Int = R.layout.pay_fragment_pay_result

    override fun getModule(): Module = createPayModule()

    // Shared with the hosting activity, created with the order number from the arguments
    private val viewModel: PayViewModelV2 by activityViewModel {
        // A missing argument yields an empty order number rather than null.
        parametersOf(arguments?.getString("payOrderNo").orEmpty())
    }

    /**
     * Lazy, so the adapter is created on first use (normally the RecyclerView setup) and the same
     * instance then receives every later update.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        createAdapter()
    }

    /**
     * A null result leaves the list as it was.
     */
    fun showResult(success: Boolean, result: PayResult?) {
        if (result == null) return
        // Success gets header type 2 and four rows; failure gets header type 3 and a fifth row for
        // the failure reason, with the date row relabelled. Null fields show as empty strings.
        val items = if (success) {
            mutableListOf(
                ResultHeaderItem(2, result),
                ResultItem(
                    ResultKeyValue(
                        "支付单号",
                        result.payOrderNo ?: ""
                    )
                ),
                ResultItem(ResultKeyValue("业务类型", result.businessType ?: "")),
                ResultItem(
                    result = ResultKeyValue(
                        "支付方式",
                        result.payMethod ?: ""
                    )
                ),
                ResultItem(
                    ResultKeyValue(
                        "支付日期",
                        result.payTime?.formatTimestamp() ?: ""
                    )
                )
            )
        } else {
            mutableListOf(
                ResultHeaderItem(3, result),
                ResultItem(
                    ResultKeyValue(
                        "支付单号",
                        result.payOrderNo ?: ""
                    )
                ),
                ResultItem(ResultKeyValue("业务类型", result.businessType ?: "")),
                ResultItem(
                    result = ResultKeyValue(
                        "支付方式",
                        result.payMethod ?: ""
                    )
                ),
                ResultItem(
                    ResultKeyValue(
                        "失败日期",
                        result.payTime?.formatTimestamp() ?: ""
                    )
                ),
                ResultItem(
                    ResultKeyValue(
                        "失败原因",
                        result.failReason ?: ""
                    )
                )
            )
        }
        // update replaces the whole item list, so calling either show method again swaps rather
        // than appends rows.
        adapter.update(items)
    }

    /**
     * Header type 1 with only order number, business type and pay method; no date row.
     */
    fun showSimpleResult(result: PayResult?) {
        if (result == null) return
        // Only the last row gets a bottom space, 4dp converted to pixels through the application
        // context.
        val items = mutableListOf(
            ResultHeaderItem(1, result),
            ResultItem(
                ResultKeyValue(
                    "支付单号",
                    result.payOrderNo ?: ""
                )
            ),
            ResultItem(ResultKeyValue("业务类型", result.businessType ?: "")),
            ResultItem(
                result = ResultKeyValue(
                    "支付方式",
                    result.payMethod ?: ""
                ),
                bottomSpace = 4.dpToPx(BaseApp.getAppContext()).toInt()
            )
        )
        adapter.update(items)
    }

    override fun loadModules(root: View?, savedInstanceState: Bundle?) {
        super.loadModules(root, savedInstanceState)
        // Observation is registered before loadData so it is already in place when loading starts.
        viewModel.observe(requireActivity())
        // Safe-call skips the RecyclerView setup if the binding or recycler is null.
        getBinding()?.resultRecycler?.setupRecyclerView(
            adapter,
            itemDecoration = SimpleDividerDecoration(0, 12.dpToPx(BaseApp.getAppContext()).toInt())
        )
        viewModel.loadData()
    }

    companion object {
        private fun createAdapter(): GroupAdapter<GroupieViewHolder> {
            return GroupAdapter()
        }

        /**
         * Stores the order number under the same "payOrderNo" key that the view model factory
         * reads.
         */
        fun newInstance(payOrderNo: String) = PayResultFragment().apply {
            arguments = Bundle().apply { putString("payOrderNo", payOrderNo) }
        }
    }

}
