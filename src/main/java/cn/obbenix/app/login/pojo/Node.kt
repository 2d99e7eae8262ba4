/*
 * Serializable contract exposing a name and whether the implementer is a header.
 */
package cn.obbenix.app.login.pojo

import java.io.Serializable

interface Node : Serializable {
  val isHeader: Boolean
  val name: String
}
