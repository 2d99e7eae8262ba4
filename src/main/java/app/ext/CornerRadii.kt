/*
 * Holds per-corner radii with a shared fallback radius.
 */
package app.ext

// 四个角的圆角半径；未设置（NaN）或为负的角使用 radius
class CornerRadii {
  var topLeft: Float = Float.NaN
  var topRight: Float = Float.NaN
  var bottomLeft: Float = Float.NaN
  var bottomRight: Float = Float.NaN
  /**
   * With the default of 0, unset corners are square unless radius is assigned.
   */
  var radius: Float = 0F

  fun resolveRadius(corner: Float): Float {
    return if (corner >= 0) corner else radius
  }
}
