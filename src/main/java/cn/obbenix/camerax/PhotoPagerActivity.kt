/*
 * Shows every file in one folder as a swipeable page, with one PreviewFragment per file, and
 * deletes the visible file on a double tap. initView sets up the pager and the delete button, then
 * loadPhotos fills photoList and populateFragments builds fragmentList from it. The two lists stay
 * index-aligned with the pager, and the adapter reads fragmentList directly. Any removal must
 * therefore hit both lists and the adapter at the same index.
 */
package cn.obbenix.camerax

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.camerax.databinding.PhotoViewpagerActivityBinding
import cn.obbenix.camerax.fargment.PreviewFragment
import cn.obbenix.camerax.transformer.ZoomOutPageTransformer
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.io.File
import app.ext.setSafeClickListener
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ui2.readString

@NBSInstrumented
class PhotoPagerActivity : BaseDbActivity<PhotoViewpagerActivityBinding>() {

    val startPosition: Int by lazy {
        getInt("position", 0)
    }
    val photoDir: String? by lazy {
        readString("photoDir")
    }
    lateinit var mViewPagerAdapter: MyViewPagerAdapter
    lateinit var photoList: MutableList<File>
    lateinit var fragmentList: MutableList<Fragment>

    private var lastClickTime = 0L
    /**
     * Index of the visible page, set only in onPageSelected; the delete handler uses it to index
     * both lists.
     */
    private var currentPosition = 0

    override fun getLayout(): Int = R.layout.photo_viewpager_activity

    override fun initView(savedInstanceState: Bundle?) {
        mViewPagerAdapter = MyViewPagerAdapter()
        photoList = arrayListOf()
        fragmentList = arrayListOf()

        binding?.apply {
            titleBar.leftView.setSafeClickListener { finish() }
            viewPager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                setPageTransformer(ZoomOutPageTransformer())
                adapter = mViewPagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    // Shows a 1-based counter, so the third of five pages reads "3 / 5".
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPosition = position
                        setTitle("${position + 1} / ${fragmentList.size}")
                    }
                })
            }
            // A tap more than 1000 ms after the last hint shows the hint and restarts the timer. A
            // tap inside that window deletes the current photo, and the size check keeps
            // currentPosition from indexing past the list.
            imageDel.setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    showAppToast("双击删除该图片")
                    lastClickTime = System.currentTimeMillis()
                } else if (currentPosition < photoList.size) {
                    photoList[currentPosition].run {
                        val file = File(path)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    // The file, its fragment and its adapter item are removed at the same index so
                    // the lists stay aligned; the pager then jumps to page 0.
                    photoList.removeAt(currentPosition)
                    fragmentList.removeAt(currentPosition)
                    mViewPagerAdapter.notifyItemRemoved(currentPosition)
                    viewPager.currentItem = 0
                }
            }

            loadPhotos()
        }
    }

    /** * 加载图片 ,根据photoList数量创建相应数量的[PreviewFragment]*/
    private fun loadPhotos() {
        // Takes every entry the directory lists, in the order listFiles returns, which is not
        // sorted. A folder that is missing or can't be read lists nothing.
        photoList.addAll(File(photoDir.toString()).listFiles().orEmpty())
        populateFragments(photoList)
        // Called after the fragments exist, so the start position refers to a real page.
        binding?.viewPager?.setCurrentItem(startPosition)
    }

    /**
     * Each file goes to a new PreviewFragment under the "mFile" argument, appended in file order.
     */
    fun populateFragments(photoList: List<File>) {
        photoList.forEach { file ->
            val fragment = PreviewFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("mFile", file)
            }
            fragmentList.add(fragment)
        }
        mViewPagerAdapter.setData(fragmentList)
    }

    inner class MyViewPagerAdapter : FragmentStateAdapter(this@PhotoPagerActivity) {
        private var fragments: MutableList<Fragment> = arrayListOf()

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * Ids come from each fragment's hashCode, and containsItem checks the same list. After a
         * removal, FragmentStateAdapter can then drop the fragment whose id no longer matches any
         * item.
         */
        override fun getItemId(position: Int): Long = fragmentList[position].hashCode().toLong()

        override fun containsItem(itemId: Long): Boolean = fragmentList.any { it.hashCode().toLong() == itemId }

        fun setData(data: List<Fragment>) {
            fragments.addAll(data)
        }
    }
}
