package app.ui.util2

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat

// 为Android平台的ImageView类添加扩展方法
fun ImageView.tintImage(color: Int) {
    // 获取当前图片
    val drawable = DrawableCompat.wrap(drawable).mutate()
    //创建ColorStateList
    val colorStateList = ColorStateList.valueOf(color)
    // 为图片指定颜色染色
    DrawableCompat.setTintList(drawable, colorStateList)
    // 将图片设置到ImageView中
    setImageDrawable(drawable)
}
