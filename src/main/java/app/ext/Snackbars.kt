/*
 * Builds Material Snackbars whose look comes from an inflated custom layout instead of the default
 * text. Each factory creates a Snackbar with empty text and clears the root view's background so
 * only the custom layout shows. It then adds that layout as the first child of the root and sets
 * the fade animation and a gravity. The Snackbar is returned unshown, so the caller must call
 * show().
 */
package app.ext

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class Snackbars {

    companion object SnackbarFactory {
        fun makeIconSnackbar(
            parent: View, msg: String,
            mode: Int,
            duration: Int = Snackbar.LENGTH_SHORT
        ): Snackbar {
            val snackbar = Snackbar.make(parent, "", duration)
            // If the root is not a SnackbarLayout, the safe calls skip padding, background and the
            // custom view, and the bar appears with its default look and empty text.
            val snackbarLayout = snackbar.view as? Snackbar.SnackbarLayout
            snackbarLayout?.setPadding(0, 0, 0, 0)
            snackbarLayout?.setBackgroundColor(Color.TRANSPARENT)

            // Inflating with a null parent drops the layout_* attributes of the layout's root
            // element.
            val snackbarView =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_axz_snackbar, null)
            val text = snackbarView.findViewById<TextView>(R.id.message)
            val notifIcon = snackbarView.findViewById<ImageView>(R.id.notifIcon)
            // Only mode 1 picks the success icon; any other value shows the warning icon.
            notifIcon.setImageResource(
                if (mode == 1) R.drawable.ic_toast_success else R.drawable.ic_toast_waring
            )
            text.text = msg
            // Index 0 puts the custom view before the default content inside the root.
            snackbarLayout?.addView(snackbarView, 0)
            snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
            snackbar.setSnackbarGravity(Gravity.TOP)
            return snackbar
        }

        fun makeCenteredSnackbar(
            parent: View,
            msg: String,
            gravity: Int,
            duration: Int,
        ): Snackbar {
            val snackbar = Snackbar.make(parent, "", duration)
            val snackbarLayout = snackbar.view as? ViewGroup
            snackbarLayout?.let {
                // Bottom padding of 60, converted by dpToPx with the application context, keeps
                // the content clear of the bottom edge.
                it.setPadding(0, 0, 0, 60.dpToPx(BaseApp.getApp()).toInt())
                it.setBackgroundColor(Color.TRANSPARENT)
                // Any touch listener already set on the layout is cleared.
                it.setOnTouchListener(null)

                val snackbarView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_axz_snackbar_center, null)
                val text = snackbarView.findViewById<TextView>(R.id.message)
                text.text = msg
                it.addView(snackbarView, 0)
            }
            snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
            // Unlike the icon variant, the caller chooses the gravity here.
            snackbar.setSnackbarGravity(gravity)
            return snackbar
        }
    }
}
