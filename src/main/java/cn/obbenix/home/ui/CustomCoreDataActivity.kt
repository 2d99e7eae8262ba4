package cn.obbenix.home.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.effect.BoardState
import app.effect.UiEffect
import app.ext.showAppToast
import app.home.item.CustomBoardItem
import app.ui2.readString
import cn.obbenix.base.BaseActivity
import cn.obbenix.home.R
import cn.obbenix.home.models.CustomBoardViewModel
import cn.obbenix.home.pojo.BoardData
import cn.obbenix.services.flowex.observe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Data-centre configuration (/home/CustomCoreDataActivity): the cards of the data board, module by
 * module, to pick from; reset puts back the default template and save stores the choice. The
 * "type" extra is the board's category (pro, ent, ...).
 */
class CustomCoreDataActivity : BaseActivity() {

    private val viewModel by viewModels<CustomBoardViewModel>()

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayout(): Int = R.layout.activity_custom_core_data

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@CustomCoreDataActivity)
            adapter = this@CustomCoreDataActivity.adapter
        }
        findViewById<View>(R.id.resetBtn).setOnClickListener { viewModel.resetData() }
        findViewById<View>(R.id.confirmBtn).setOnClickListener { viewModel.submitData() }
        viewModel.observe(this, state = ::render, sideEffect = ::handle)
        viewModel.loadTemplate(readString("type").orEmpty())
    }

    private fun render(state: BoardState) {
        adapter.update(state.templateBoardDatas.orEmpty().map { module ->
            CustomBoardItem(module, viewModel) { showHelp(module) }
        })
    }

    private fun showHelp(module: BoardData) {
        AlertDialog.Builder(this)
            .setTitle(module.moduleName)
            .setMessage(module.desc)
            .setPositiveButton("知道了", null)
            .show()
    }

    private fun handle(effect: UiEffect) {
        when (effect) {
            is UiEffect.ShowLoading -> showLoading()
            is UiEffect.HiddenLoading -> hideLoading()
            is UiEffect.Toast -> showAppToast(effect.message)
            is UiEffect.SubmitSuccess -> {
                if (effect.success) {
                    showAppToast("保存成功")
                    finish()
                } else {
                    showAppToast("保存失败")
                }
            }
        }
    }
}
