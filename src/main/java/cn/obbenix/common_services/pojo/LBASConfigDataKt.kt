package cn.obbenix.common_services.pojo

/**
 * 缓存元数据的id
 */
const val LBS_CONFIG_ID = "lbs_config_id"

/**
 * 缓存元数据
 */
const val LBS_CONFIG_DATA: String = "lbs_config_data"
