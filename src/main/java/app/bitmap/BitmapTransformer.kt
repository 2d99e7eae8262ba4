package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.ColorInt
import app.shape.CornerType
import kotlin.math.min

/**
 * Draws a source bitmap into a destination bitmap of the size the caller chose (the
 * app.transform Coil transformations); key() tells results apart in the image cache.
 */
abstract class BitmapTransformer {
    abstract fun transform(source: Bitmap, destination: Bitmap): Bitmap
    abstract fun key(): String

    /** A paint that fills with [source], centred on a [destination]-sized canvas (cropping the rest). */
    protected fun centredShader(source: Bitmap, destination: Bitmap): Paint {
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = android.graphics.Matrix()
        matrix.setTranslate((destination.width - source.width) / 2f, (destination.height - source.height) / 2f)
        shader.setLocalMatrix(matrix)
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply { this.shader = shader }
    }
}

/** A circle on the shorter edge, centred. */
class CircleTransformer : BitmapTransformer() {
    override fun transform(source: Bitmap, destination: Bitmap): Bitmap {
        val r = min(destination.width, destination.height) / 2f
        Canvas(destination).drawCircle(destination.width / 2f, destination.height / 2f, r, centredShader(source, destination))
        return destination
    }

    override fun key(): String = "CircleTransformer()"
}

/** A centred circle with a ring of [borderSize] pixels in [borderColor] over its edge. */
class BorderTransformer(private val borderSize: Int, @ColorInt private val borderColor: Int) : BitmapTransformer() {
    override fun transform(source: Bitmap, destination: Bitmap): Bitmap {
        val canvas = Canvas(destination)
        val cx = destination.width / 2f
        val cy = destination.height / 2f
        val r = min(destination.width, destination.height) / 2f
        canvas.drawCircle(cx, cy, r, centredShader(source, destination))
        val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderSize.toFloat()
            color = borderColor
        }
        canvas.drawCircle(cx, cy, r - borderSize / 2f, ring)
        return destination
    }

    override fun key(): String = "BorderTransformer(borderSize=$borderSize, borderColor=$borderColor)"
}

/** Corners rounded by [radius] pixels inside a [margin]-pixel inset. */
class RoundedTransformer(
    private val radius: Int,
    private val diameter: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformer() {
    override fun transform(source: Bitmap, destination: Bitmap): Bitmap {
        val rect = RectF(
            margin.toFloat(), margin.toFloat(),
            (destination.width - margin).toFloat(), (destination.height - margin).toFloat()
        )
        Canvas(destination).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), centredShader(source, destination))
        return destination
    }

    override fun key(): String =
        "RoundedTransformer(radius=$radius, diameter=$diameter, margin=$margin, cornerType=${cornerType.name})"
}

/** The config an output bitmap takes: the input's, or ARGB_8888 when it has none (hardware or unknown). */
object BitmapConfigs {
    fun configOf(input: Bitmap): Bitmap.Config {
        val config = input.config
        return if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    }
}
