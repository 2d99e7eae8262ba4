/*
 * Observes the "updateLocation" event bus channel with this activity as lifecycle owner, appending
 * each value as a line to an in-memory log, showing the full log in tvLog and saving it to an MMKV
 * store.
 */
package cn.obbenix.map

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.map.databinding.ActivityMapDemoBinding
import com.tencent.mmkv.MMKV

class MapDemoActivity : BaseDbActivity<ActivityMapDemoBinding>() {

    companion object

    private val kv by lazy {
        MMKV.mmkvWithID("map_lbs_demo")
    }

    override fun getLayout(): Int = R.layout.activity_map_demo

    private val log = StringBuilder()

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {

        }
        // Append each received location to the on-screen log and persist it
        LiveEventBus.get<Any>("updateLocation").observe(this) { value ->
            log.append(value).append("\n")
            binding?.let {
                it.tvLog.text = log.toString()
            }
            // Replaces the stored entry each time with this instance's whole log.
            kv.encode("updateLocation", log.toString())
        }
    }

}
