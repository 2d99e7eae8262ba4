/*
 * Saves a config as lenient Moshi JSON in MMKV, keyed per user and template, e.g. user id 7 and
 * template 42 give "7_config_42"; template 0 saves nothing.
 */
package cn.obbenix.camerax.viewmodel

import json.JsonHolder
import cn.obbenix.camerax.pojo.Config
import com.tencent.mmkv.MMKV

class SaveConfigAction(
    private val templateId: Long,
    private val model: WatermarkCameraViewModel,
    private val config: Config
){
    suspend operator fun invoke() {
        if (templateId == 0L) return
        val mmkv = model.mmkv()
        val key = buildString {
            append(model.userId())
            append("_config_")
            append(templateId)
        }
        mmkv.encode(key, JsonHolder.moshi.adapter(Config::class.java).lenient().toJson(config))
    }
}
