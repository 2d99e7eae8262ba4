/*
 * Lists the seven kinds a ConfigItem's nullable type field may name.
 */
package cn.obbenix.camerax.pojo

public enum class ItemType {
  TIME,
  PROJECT,
  JOB,
  TYPEWORK,
  LOCATION,
  USER,
  HIDE,
}
