/*
 * Holds one bargain record: an optional bargain id and job requirement id.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class WorkerJobBargains(
  public var bargainId: Long? = null,
  public var jobRequireId: String? = null
)
