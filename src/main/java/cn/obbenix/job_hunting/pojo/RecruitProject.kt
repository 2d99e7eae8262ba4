/*
 * Holds one recruitment project's details, read and written by a Moshi adapter that the JsonClass
 * annotation requests.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/**
 * projectDescription and projectName are non-null with no default, so JSON missing either, or
 * giving null, fails to parse; every other property defaults to null.
 */
@JsonClass(generateAdapter = true)
data class RecruitProject(
  val projectBuildTypeCode: String? = null,
  val projectBuildTypeTitle: String? = null,
  val projectCertification: String? = null,
  val projectDescription: String,
  val projectExpectEnd: Long? = null,
  val projectExpectStart: Long? = null,
  val projectName: String,
  val projectPictures: List<ProjectPictures>? = null,
  val projectScaleCode: String? = null,
  val projectScaleCodeTitle: String? = null,
  val projectStructTitle: String? = null,
  val projectStructureCode: String? = null,
  val projectUseCategoryCode: String? = null,
  val projectUseTitle: String? = null
)
