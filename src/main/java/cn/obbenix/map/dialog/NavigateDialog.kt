/*
 * Bottom sheet that lists map apps taken from its arguments. When the user taps one, it starts
 * navigation to the given coordinates and address and then closes. Arguments are read lazily
 * through delegates, so they are first read when setupRecycler or a click needs them.
 */
package cn.obbenix.map.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.map.R
import cn.obbenix.map.adapter.NavigateAdapter
import cn.obbenix.map.databinding.MapDialogNavigateBinding
import cn.obbenix.map.pojo.NavigateBean
import cn.obbenix.ui.weights.SimpleDividerDecoration
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.map.MapNavigator

class NavigateDialog : BaseBottomSheetDialogFragment<MapDialogNavigateBinding>() {
    override fun getLayout(): Int = R.layout.map_dialog_navigate

    /** 地址 */
    private val addressLazy = lazy { arguments?.getString("address") }

    /** 纬度 */
    private val latitudeLazy = lazy { arguments?.getDouble("latitude") }

    /** 经度 */
    private val longitudeLazy = lazy { arguments?.getDouble("longitude") }

    /** 列表 */
    private val listLazy = lazy { arguments?.getSerializable("list") as? List<NavigateBean> }

    private val adapterLazy = lazy { NavigateAdapter() }
    private val adapter by adapterLazy

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setupRecycler()
        setupListeners()
    }

    private fun setupListeners() {
        binding.ivClose.setThrottledClickListener {
            dismiss()
        }
        // The sheet is dismissed after every tap, even when navigateTo returns early.
        adapter.setOnItemClickListener { _, _, position ->
            navigateTo(adapter.data[position])
            dismiss()
        }
    }

    private fun setupRecycler() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            recyclerView.addItemDecoration(
                SimpleDividerDecoration(
                    getColorFromRes(cn.obbenix.resources.R.color.text_14000000),
                    1.dpToPx(BaseApp.getContext()).toInt(),
                    16.dpToPx(BaseApp.getContext()).toInt(),
                    16.dpToPx(BaseApp.getContext()).toInt()
                )
            )

            // A missing list, or a value of another type, is cast to null and passed to setList as
            // null.
            adapter.setList(list)
        }
    }

    /**
     * 去导航
     */
    private fun navigateTo(bean: NavigateBean) {
        // Bundle.getDouble returns 0.0 for a missing key, so lat and log are null only when the
        // dialog has no arguments at all. A missing address alone also stops navigation here.
        val lat = latitude
        val log = longitude
        val label = address
        if (lat == null || log == null || label == null) {
            return
        }
        when {
            // Amap is checked first, so a bean flagged for both apps uses Amap. A bean with
            // neither flag does nothing.
            bean.isAMap -> MapNavigator.navigateByAmap(requireContext(), lat, log, label)
            bean.isBaidu -> MapNavigator.navigateByBaidu(requireContext(), lat, log, label)
        }
    }

    /**
     * These delegates read their lazies on first access, so declaring them after the code that
     * uses them is fine.
     */
    private val address by addressLazy
    private val latitude by latitudeLazy
    private val longitude by longitudeLazy
    private val list by listLazy

}
