/*
 * Full-screen image gallery that reads a JSON list of image addresses, a start position and a
 * reverse flag from the launching intent. It pages through the images with a ViewPager2 whose
 * pages are ImagePreviewFragment instances. setupPager first fills imageUrls, optionally reversed,
 * and only then attaches the adapter, which reads that list by position. A page-change callback
 * keeps the "n/total" counter current and widens the offscreen page limit as pages are visited; it
 * is registered in setupPager and removed in onDestroy.
 */
package cn.obbenix.ui.preview

import app.ui2.readString
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.R as BaseR
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ActivityImagePreviewBinding
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.Types
import json.JsonHolder

class ImagePreviewActivity : BaseDbActivity<ActivityImagePreviewBinding>() {
    /**
     * 当前加载到的页面
     */
    private val currentIndex by lazy { readCurrentIndex(this) }
    val imageList by lazy { readImagesExtra(this) }
    val reserve by lazy { readReserveExtra(this) }
    private val imageUrls = mutableListOf<String>()
    /**
     * Counts page selections and stops at imageUrls.size; it drives the offscreen limit growth.
     */
    private var pageCount = 0
    private var maxOffscreenLimit = 9
    private var offscreenLimit = 1

    companion object {
        fun readCurrentIndex(activity: ImagePreviewActivity): Int {
            return activity.intent.getIntExtra("current", 0)
        }

        fun readImagesExtra(activity: ImagePreviewActivity): List<String>? {
            // A missing extra returns null, and so does a JSON null, which leaves the pager empty;
            // lenient mode accepts relaxed JSON syntax.
            val json = activity.readString("images") ?: return null
            val adapter = JsonHolder.moshi.adapter<List<String>>(
                Types.newParameterizedType(List::class.java, String::class.java)
            )
            return adapter.lenient().fromJson(json)
        }

        fun readReserveExtra(activity: ImagePreviewActivity): Boolean {
            return activity.intent.getBooleanExtra("isReserve", false)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_image_preview
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(true)
            .statusBarColor(BaseR.color.black)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(isFitsSystem())
            .init()
        setupPager()
    }

    fun setupPager() {
        // With reserve set, pages run last-to-first, and currentIndex indexes this reversed order.
        if (reserve) {
            imageList?.let {
                imageUrls.addAll(it.asReversed())
            }
        } else {
            imageList?.let {
                imageUrls.addAll(it)
            }
        }
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = imageUrls.size

            override fun createFragment(position: Int): Fragment {
                return ImagePreviewFragment().apply {
                    arguments = Bundle().apply {
                        putInt("index", position)
                        putString("imgUrl", imageUrls[position])
                    }
                }
            }
        }
        // Registered before the jump below so that selecting currentIndex also passes through the
        // callback.
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        if (currentIndex != 0) {
            binding?.viewPager?.setCurrentItem(currentIndex)
        }
        // With a single image there is no neighbouring page to retain, so the limit is set only
        // for two or more.
        if (imageUrls.size > 1) {
            binding?.viewPager?.offscreenPageLimit = offscreenLimit
        }
        binding?.countText?.text = "${currentIndex + 1}/${imageUrls.size}"
    }

    override fun onDestroy() {
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Widen the offscreen page limit as more pages are visited, up to maxOffscreenLimit
            val newLimit = (pageCount / 2 + 1).coerceIn(1, maxOffscreenLimit)
            if (newLimit > offscreenLimit) {
                offscreenLimit = newLimit
                binding?.viewPager?.offscreenPageLimit = newLimit
            }
            if (pageCount < imageUrls.size) {
                pageCount++
            }
            binding?.countText?.text = "${position + 1}/${imageUrls.size}"
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied after super.finish(), pairing with the enter animation set
        // in onCreate.
        overridePendingTransition(R.anim.bottom_silent, R.anim.center_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.center_in, R.anim.bottom_silent)
        super.onCreate(savedInstanceState)
    }
}
