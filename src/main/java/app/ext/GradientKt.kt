/*
 * Builds corner-radius arrays and sets fill colors for GradientDrawable shapes.
 */
package app.ext

import android.graphics.drawable.GradientDrawable

fun CornerRadii.toRadiiArray(): FloatArray {
  // Each corner appears twice, as its x and y radius, in top-left, top-right, bottom-right,
  // bottom-left order.
  return floatArrayOf(
    this.resolveRadius(this.topLeft), this.resolveRadius(this.topLeft),
    this.resolveRadius(this.topRight), this.resolveRadius(this.topRight),
    this.resolveRadius(this.bottomRight), this.resolveRadius(this.bottomRight),
    this.resolveRadius(this.bottomLeft), this.resolveRadius(this.bottomLeft)
  )
}

fun GradientDrawable.shapeSolidColor(value: Int) {
  setColor(value)
}
