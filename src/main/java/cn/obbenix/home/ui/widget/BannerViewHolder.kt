/*
 * Wraps one ImageView, which serves as a banner page's whole item view.
 */
package cn.obbenix.home.ui.widget

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
