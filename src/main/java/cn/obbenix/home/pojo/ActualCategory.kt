/*
 * Category codes, each carrying its exact string form in value.
 */
package cn.obbenix.home.pojo

enum class ActualCategory(val value: String) {
  ENT_CREATE("ENT_create"),
  ENT_JOIN("ENT_join"),
  ENT_SUPERVISION("ENT_supervision"),
  ENT_CONSTRUCT("ENT_construct"),
  PRO("pro"),
  ENT("ent")
}
