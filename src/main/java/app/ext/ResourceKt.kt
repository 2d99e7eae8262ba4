/*
 * Resolves colors and drawables from resources and parses color strings, with matching versions
 * for Context, View and Fragment receivers. View versions use the view's context. Fragment
 * versions use requireContext, which throws when the fragment is not attached.
 */
package app.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.getColorFromRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Unlike String.color, an unparsable string throws here instead of falling back.
 */
fun Context.parseColorString(colorStr: String): Int = Color.parseColor(colorStr)

fun View.getColorFromRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this.context, colorRes)

fun View.parseColorString(colorStr: String): Int = Color.parseColor(colorStr)

fun Fragment.getColorFromRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this.requireContext(), colorRes)

fun Fragment.parseColorString(colorStr: String): Int = Color.parseColor(colorStr)

/**
 * The non-null assertion turns a null drawable from ContextCompat into a NullPointerException.
 */
fun Context.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable =
  ContextCompat.getDrawable(this, drawableRes)!!

fun View.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable =
  ContextCompat.getDrawable(this.context, drawableRes)!!

fun Fragment.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable =
  ContextCompat.getDrawable(this.requireContext(), drawableRes)!!
