/*
 * Holds a job-hunting card in which every field is nullable, with a Moshi adapter generated from
 * the annotation. The helper methods condense the expected addresses into a display string and
 * check whether the jobs, addresses and introduction are all empty.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HuntCard(
  val certifications: List<Certification>? = null,
  val expectAddresses: List<ExpectAddresse>? = null,
  val expectJobs: ArrayList<ExpectJob>? = null,
  val huntCardId: Long? = null,
  val huntStatus: String? = null,
  val introduction: String? = null,
  val orgType: String? = null,
  val orgWorkerCount: Int? = null,
  val personId: Long? = null,
  var browseCount: Int? = null,
  val realNameCertificationInfo: UserInfo? = null,
  val workAge: Int? = null,

    val picList: List<String>? =null,
    val height : Int? = null,
    val weight: Int? = null,
    val videoInfo : VideoInfo? = null
    ) {
  /** Joins the first three expected cities with "、". */
  fun expectAddresses(): String {
    // A null or empty list gives "". Otherwise, cities ["A","B","C","D"] give "A、B、C".
    return if (expectAddresses.isNullOrEmpty()) {
      ""
    } else {
      expectAddresses.mapNotNull { it.city }
        .run {
          // Only the first three cities are kept.
          if (this.size > 3) {
            this.subList(0, 3)
          } else {
            this
          }
        }.joinToString("、")
    }
  }

  fun expectAddressesIsNullOrEmpty(): Boolean {
    return expectAddresses.isNullOrEmpty()
  }

  /**
   * Returns true only when jobs and addresses are both null or empty and introduction is null or
   * "". The two introduction checks always agree.
   */
  fun isAllNullOrEmpty(): Boolean {
    return expectJobs.isNullOrEmpty() && expectAddressesIsNullOrEmpty() &&
      introduction.orEmpty().isEmpty() && introduction.isNullOrEmpty()
  }
}
