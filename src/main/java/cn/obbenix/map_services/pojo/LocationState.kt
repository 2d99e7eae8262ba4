package cn.obbenix.map_services.pojo

/**
 * 定位状态
 */
enum class LocationState {
  /**
   * 通用状态
   */
  NORMAL,

  /**
   * 定位权限申请结果：拒绝
   */
  DENIED,

  /**
   * 定位权限申请结果：通过或已经通过权限
   */
  GRANTED
}
