package cn.obbenix.job_hunting.pojo

/**
 * Declaration order fixes the ordinals, from ADD at 0 to EDIT_AGAIN at 3.
 */
enum class JobWorkEditStatus {
  // 新增
  ADD,
  // 编辑
  EDIT,
  // 不能编辑
  NOT_EDIT,
  // 可以再次编辑
  EDIT_AGAIN
}
