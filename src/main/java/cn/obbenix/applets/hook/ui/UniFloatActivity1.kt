/*
 * Binds to UniHookService1 and lists the events it has collected, newest on top; tapping an event
 * opens a ChooseDialog for it. In initView the adapter and its tap handler are set up before
 * bindService is called, because the connection callback fills that adapter. On connection the
 * binder is cast to the service's LocalBinder, hookEvents is read, and a reversed copy becomes the
 * adapter's data. The connection object passed to bindService is the one handed to unbindService
 * in onDestroy.
 */
package cn.obbenix.applets.hook.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.applets.R
import cn.obbenix.applets.databinding.ActivityUniFloatBinding
import cn.obbenix.applets.databinding.ListUniLogItemBinding
import cn.obbenix.applets.hook.adapter.UniLogAdapter
import cn.obbenix.applets.hook.dialog.ChooseDialog
import cn.obbenix.applets.hook.model.UniFloatViewModel
import cn.obbenix.applets.hook.service.UniHookService1
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.ui.weights.SpaceItemDecoration
import logging.Logger
import app.ext.dpToPx

class UniFloatActivity1 : BaseDbActivity<ActivityUniFloatBinding>() {

    private val viewModel by viewModels<UniFloatViewModel>()
    private val itemAdapter =
        object : BaseListAdapter<String, BaseViewHolder>(R.layout.list_uni_log_item) {
            override fun convert(holder: BaseViewHolder, item: String?, position: Int) {
                holder.getBinding<ListUniLogItemBinding> { Logger.logTag("", " >>> $item") }
            }
        }

    /**
     * Only onServiceConnected sets this, so any use before the connection arrives throws.
     */
    private lateinit var binder: UniHookService1.LocalBinder
    private var bound: Boolean = false
    private lateinit var uniLogAdapter: UniLogAdapter
    private lateinit var dialog: ChooseDialog

    private var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Logger.logTag("", " >>> serviceConnection")
            // Valid only while UniHookService1 lives in this process and returns its LocalBinder
            // from binding.
            binder = service as UniHookService1.LocalBinder
            val events = binder.getService().hookEvents
            // The list is copied in reverse: recorded events [x, y] are displayed as y then x.
            uniLogAdapter.setData(events.reversed().toMutableList())
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun getLayout(): Int = R.layout.activity_uni_float

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.let { it.setTitle("") }
        uniLogAdapter = UniLogAdapter().apply {
            // A new ChooseDialog is made per tapped event, overwriting the dialog field each time.
            registerCallback { event ->
                dialog = ChooseDialog(event)
                dialog.show(supportFragmentManager, "ChooseDialog")
            }
        }
        binding?.recyclerView?.apply {
            adapter = uniLogAdapter
            layoutManager = LinearLayoutManager(this@UniFloatActivity1, RecyclerView.VERTICAL, false)
            addItemDecoration(
                SpaceItemDecoration(
                    topSpace = 10.dpToPx(BaseApp.getContext()).toInt()
                )
            )
            isNestedScrollingEnabled = false
        }
        // Must follow the adapter setup above; BIND_AUTO_CREATE creates the service if it is not
        // yet running.
        Intent(this, UniHookService1::class.java).also { intent ->
            bound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
    }
}
