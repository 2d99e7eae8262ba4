/*
 * Holds a nullable name and code, plus whether the entry is chosen.
 */
package cn.obbenix.app.login.pojo

data class NameCode(
  val name: String?,
  val code: String?,
  val isChoice: Boolean,
)
