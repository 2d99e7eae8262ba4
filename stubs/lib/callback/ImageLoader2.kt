// Stand-in for the markdown renderer library's image loader hook (com.gallaren.afm's callback package, not served):
// the app hands one in (cn.obbenix.smart_robot.GlideImageLoader); only the members the app implements.
package callback

import android.content.Context
import android.graphics.drawable.Drawable

interface ImageLoader2 {
    fun loadDrawableSync(context: Context?, url: String?, width: Int, height: Int): Drawable?

    fun loadDrawableAsync(context: Context?, url: String?, width: Int, height: Int, resultCallback: ResultCallback<Drawable>?)
}
