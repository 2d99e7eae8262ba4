package app.ext

import android.content.Context

fun Int.dpToPx(context: Context): Float {
  // Without resources the density falls back to 1, so 8 dp returns 8 px.
  val scale = context.resources?.displayMetrics?.density ?: 1.0f
  return this * scale
}
