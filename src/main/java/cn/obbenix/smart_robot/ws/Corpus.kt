/*
 * Moshi-mapped pair naming a boosting table, with both fields given defaults.
 */
package cn.obbenix.smart_robot.ws

import com.squareup.moshi.Json

data class Corpus(
    @Json(name = "boosting_table_name")
    val boostingTableName: String = "示例小程序",

    @Json(name = "boosting_table_id")
    val boostingTableId: String = "YOUR_BOOSTING_TABLE_ID"
)
