/*
 * Lists the two edit modes a ConfigItem's editMode field can hold.
 */
package cn.obbenix.camerax.pojo

public enum class EditMode {
  LOCAL,
  REMOTE,
}
