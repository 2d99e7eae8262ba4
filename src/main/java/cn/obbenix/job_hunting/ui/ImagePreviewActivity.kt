/*
 * Shows a swipeable gallery of image URLs that arrive as a JSON string extra. The list can be
 * reversed, and the gallery can open on a chosen page. setupPager copies the parsed URLs into
 * imageUrls and builds an adapter that creates one ImagePreviewFragment per URL. A page callback
 * keeps a "current/total" counter up to date, and onDestroy removes that callback.
 */
package cn.obbenix.job_hunting.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityImagePreviewBinding
import cn.obbenix.job_hunting.ui.fragment.ImagePreviewFragment
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.Types
import json.JsonHolder
import app.ui2.readString

class ImagePreviewActivity : BaseDbActivity<ActivityImagePreviewBinding>() {

    /**
     * Parsed leniently as a List<String> on first access; stays null when the "images" extra is
     * absent.
     */
    val imageList by lazy {
        readString("images")?.let {
            JsonHolder.moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)).lenient().fromJson(it)
        }
    }

    /**
     * Falls back to 0 when the extra is missing. It indexes the list after any reversal.
     */
    private val currentIndex by lazy {
        intent.getIntExtra("current", 0)
    }

    val isReserve by lazy {
        intent.getBooleanExtra("isReserve", false)
    }

    val imageUrls = mutableListOf<String>()
    override fun getLayout(): Int = R.layout.job_hunting_activity_image_preview

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(true)
            .statusBarColor(R.color.black)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(isFitsSystem())
            .init()

        setupPager()
    }

    fun setupPager() {
        if (isReserve) {
            // asReversed gives a reversed view, and addAll copies it into imageUrls in that order.
            imageList?.let { imageUrls.addAll(it.asReversed()) }
        } else {
            imageList?.let { imageUrls.addAll(it) }
        }

        // getItemCount and createFragment both read imageUrls, so the list must be filled before
        // the adapter is set here.
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = imageUrls.size

            override fun createFragment(position: Int) = ImagePreviewFragment().apply {
                arguments = Bundle().apply { putInt("index", position); putString("imgUrl", imageUrls[position]) }
            }
        }
        // Registered before currentItem is changed, so the jump to the starting page also updates
        // the counter.
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeListener)
        if (currentIndex != 0) binding?.viewPager?.currentItem = currentIndex
        // Caps pages kept off screen at nine: 4 images give a limit of 4, 20 images give 9, and a
        // single image keeps the default.
        if (imageUrls.size > 1) binding?.viewPager?.offscreenPageLimit = if (imageUrls.size <= 9) imageUrls.size else 9
    }

    @SuppressLint("SetTextI18n")
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Position is zero-based, so the first of 5 images shows "1/5".
            binding?.countText?.text = "${position + 1}/${imageUrls.size}"
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun onDestroy() {
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }
}
