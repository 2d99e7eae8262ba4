package cn.obbenix.community.ext

import android.widget.ImageView
import app.ext.loadImage

/** Loads [url] into [view] at [width] x [height] pixels, cropped to fill, its corners rounded by [radius] pixels. */
fun loadImage(view: ImageView, url: String, width: Int, height: Int, radius: Int) =
    view.loadImage(url, isCenterCrop = true, roundRadius = radius, maxWidth = width, maxHeight = height)
