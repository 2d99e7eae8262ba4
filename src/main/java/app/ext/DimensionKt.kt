package app.ext

import android.content.Context

fun Int.dpToPx(context: Context): Float {
  // Without resources the density falls back to 1, so 8 dp returns 8 px.
  val scale = context.resources?.displayMetrics?.density ?: 1.0f
  return this * scale
}

/** sp in px by the system's font metrics (no context needed), e.g. for text sizes in plain data classes. */
val Int.sp: Float
  get() = android.util.TypedValue.applyDimension(
    android.util.TypedValue.COMPLEX_UNIT_SP, this.toFloat(), android.content.res.Resources.getSystem().displayMetrics
  )
