/*
 * Profile card showing a user's name, avatar, score, job status and five labelled counters. Titles
 * and intro text are read once from XML attributes in init, counters are set through
 * setStatistics, and user details through bindCardData. The showJobStatus flag, also read from
 * XML, gates the job status label for the lifetime of the view. Getters expose the inner views to
 * callers.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.LayoutMineBusinessCardBinding
import app.ui.util.formatCount
import cn.obbenix.ui.weights.AxzUserHeadView
import cn.obbenix.ui.weights.AxzoScoreView
import app.ext.setVisibleOrGone
import java.math.BigDecimal

class MineBusinessCard(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = LayoutMineBusinessCardBinding.inflate(inflater, this, true)
    /**
     * Defaults to true. Once the XML attribute sets it to false, no later bindCardData call can
     * show the job status label.
     */
    private var showJobStatus = true

    fun getAxScore(): AxzoScoreView = binding.axScoreView

    fun getFiveTab(): LinearLayout = binding.fiveTab

    fun getFourTab(): LinearLayout = binding.fourTab

    fun getMineBusinessCardLayout(): LinearLayout = binding.mineBusinessCardLayout

    fun getOneTab(): LinearLayout = binding.oneTab

    fun getThreeTab(): LinearLayout = binding.threeTab

    fun getTwoTab(): LinearLayout = binding.twoTab

    fun getUserHeadImage(): AxzUserHeadView = binding.userHeadImage

    fun getUserInfoLayout(): LinearLayout = binding.userInfoLayout

    init {
        // Attributes missing from the XML give null titles, which leave those labels empty. The
        // TypedArray is recycled after the last read and must not be used after that point.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MineBusinessCard)
        val oneTabTitle = ta.getString(R.styleable.MineBusinessCard_mine_business_card_record_one_tab_title)
        val twoTabTitle = ta.getString(R.styleable.MineBusinessCard_mine_business_card_record_two_tab_title)
        val threeTabTitle = ta.getString(R.styleable.MineBusinessCard_mine_business_card_record_three_tab_title)
        val fourTabTitle = ta.getString(R.styleable.MineBusinessCard_mine_business_card_record_four_tab_title)
        val fiveTabTitle = ta.getString(R.styleable.MineBusinessCard_mine_business_card_record_five_tab_title)
        val introText = ta.getString(R.styleable.MineBusinessCard_mine_business_card_intro)
        showJobStatus = ta.getBoolean(R.styleable.MineBusinessCard_mine_business_card_record_show_job_status, true)
        ta.recycle()
        binding.introText.text = introText
        binding.oneTabTitle.text = oneTabTitle
        binding.twoTabTitle.text = twoTabTitle
        binding.threeTabTitle.text = threeTabTitle
        binding.fourTabTitle.text = fourTabTitle
        binding.fiveTabTitle.text = fiveTabTitle
        // The label is hidden here too, so it stays gone even before bindCardData runs.
        if (!showJobStatus) binding.lookJobStatus.setVisibleOrGone(false)
    }
    fun setStatistics(
        value1: Int,
        value2: Int,
        value3: Int,
        value4: Int,
        value5: Int
    ) {
        // Counts are widened to Long because formatCount is called on Long values.
        binding.oneTabCount.text = value1.toLong().formatCount()
        binding.twoTabCount.text = value2.toLong().formatCount()
        binding.threeTabCount.text = value3.toLong().formatCount()
        binding.fourTabCount.text = value4.toLong().formatCount()
        binding.fiveTabCount.text = value5.toLong().formatCount()
    }

    fun bindCardData(
        userNameStr: String? = null,
        axScore: BigDecimal? = null,
        faceUrl: String? = null,
        jobStatusStr: String? = null
    ) {
        binding.userNameText.text = userNameStr
        binding.userHeadImage.setFace(faceUrl)
        binding.axScoreView.setAxzoScoreData(axScore)
        binding.lookJobStatus.text = jobStatusStr
        // The job status label is hidden when the string is null or empty, or when XML disables it.
        binding.lookJobStatus.setVisibleOrGone(showJobStatus && jobStatusStr.isNullOrEmpty().not())
    }
}
