/*
 * Loads images into an ImageView through Coil's shared image loader. Each request is configured
 * with a placeholder, an error drawable, crossfade, an optional size and transformations, and is
 * then enqueued asynchronously. loadImage builds the transformation list from flags,
 * loadImageWithTransformations takes the list from the caller, and loadImageWithRadius delegates
 * to loadImage. When no placeholder is given, every variant falls back to the default image
 * resource.
 */
package app.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.filter.CenterCropTransformation
import app.image.filter.GrayscaleTransformation
import cn.obbenix.base.R
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import coil.Coil
import coil.request.ImageRequest

/**
 * 高级图片加载，支持多种变换效果，可指定占位图和错误图
 *
 * @param url 图片数据源
 * @param placeholderDrawable 占位图Drawable，为空时使用默认占位图
 * @param errorDrawable 错误图Drawable
 * @param isCircle 是否显示圆形图片
 * @param isCenterCrop 是否居中裁剪
 * @param isGray 是否显示灰度图片
 * @param roundRadius 圆角半径，为0时不显示圆角
 * @param isCrossFade 是否使用淡入淡出动画
 * @param fitXY 圆角时是否使用四角半径变换，否则使用全角圆角变换
 * @param maxWidth 与 maxHeight 均大于0时指定加载尺寸
 * @param maxHeight 与 maxWidth 均大于0时指定加载尺寸
 */
fun ImageView.loadImage(
  url: Any?,
  placeholderDrawable: Drawable? = null,
  errorDrawable: Drawable? = null,
  isCircle: Boolean = false,
  isCenterCrop: Boolean = false,
  isGray: Boolean = false,
  roundRadius: Int = 0,
  isCrossFade: Boolean = false,
  fitXY: Boolean = false,
  maxWidth: Int = 0,
  maxHeight: Int = 0
) {
  val imageLoader = Coil.imageLoader(this.context)
  val request = ImageRequest.Builder(context)
    .data(url)
    .target(this)
    .apply {
      // The size is set only when both bounds are positive; otherwise no explicit size is set.
      if (maxWidth > 0 && maxHeight > 0) size(maxWidth, maxHeight)
      if (placeholderDrawable != null) {
        placeholder(placeholderDrawable)
      } else {
        // getDrawableFromRes resolves against the ImageView receiver rather than the builder, and
        // throws if the resource yields no drawable.
        placeholder(getDrawableFromRes(R.drawable.img_default))
      }
      if (errorDrawable != null) error(errorDrawable)
      // Transformations run in the order they are added: circle, grayscale, center crop, then
      // rounded corners.
      val transformations = mutableListOf<Transformation>()
      if (isCircle) transformations.add(CircleCropTransformation())
      if (isGray) transformations.add(GrayscaleTransformation())
      if (isCenterCrop) transformations.add(CenterCropTransformation())
      // Any nonzero radius, including a negative one, adds a rounded-corner transformation.
      if (roundRadius != 0) {
        if (fitXY) {
          // With fitXY, the same radius is passed explicitly to each of the four corners.
          transformations.add(RoundedCornersTransformation(roundRadius.toFloat(), roundRadius.toFloat(), roundRadius.toFloat(), roundRadius.toFloat()))
        } else {
          transformations.add(RoundedCornersTransformation(roundRadius.toFloat()))
        }
      }
      crossfade(isCrossFade)
      transformations(transformations)
    }
    .build()

  imageLoader.enqueue(request)
}

/**
 * 高级图片加载扩展函数，支持多种变换效果
 * @param url 图片数据源
 * @param placeholderDrawable 占位图Drawable，为空时使用默认占位图
 * @param errorDrawable 错误图Drawable
 * @param isCrossFade 是否使用淡入淡出动画
 * @param transformations 可变数量的变换效果
 */
fun ImageView.loadImageWithTransformations(
  url: Any?,
  placeholderDrawable: Drawable? = null,
  errorDrawable: Drawable? = null,
  isCrossFade: Boolean = false,
  vararg transformations: Transformation
) {
  val imageLoader = Coil.imageLoader(this.context)
  val request = ImageRequest.Builder(context)
    .data(url)
    .target(this)
    .apply {
      if (placeholderDrawable != null) {
        placeholder(placeholderDrawable)
      } else {
        placeholder(getDrawableFromRes(R.drawable.img_default))
      }
      if (errorDrawable != null) error(errorDrawable)
      crossfade(isCrossFade)
      // The vararg array is turned into a list in the caller's order.
      transformations(transformations.toList())
    }
    .build()

  imageLoader.enqueue(request)
}
//快捷加载图片
fun ImageView.loadImageWithRadius(
  url: Any?,
  isCircle: Boolean = false,
  roundRadius: Int = 0
) {
  // Only the circle flag and the radius are forwarded; the size stays unset because max width and
  // height default to 0.
  loadImage(url, null, null, isCircle, false, false, roundRadius, false, false)
}
