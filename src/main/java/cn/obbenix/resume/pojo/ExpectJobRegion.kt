package cn.obbenix.resume.pojo

/**
 * Every field defaults to null when its key is missing.
 */
data class ExpectJobRegion(
    var cityName: String? = null,
    var regionCode: String? = null
)
