/*
 * Defines a Moshi-mapped worker card with derived display strings, and top-level helpers that
 * build display text from its parts. Two mirror converters walk skill trees recursively between
 * the project-experience and local pricing skill types. formatAmountExpectJob turns pay mode,
 * amount and unit into a label. toShowText calls getItemText for each skill, which calls the
 * recursive getChildrenText to render nested children in parentheses. toProfessionsAxzDiv colors
 * authed professions and may append a help icon, returning the text together with that flag.
 */
package cn.obbenix.job_hunting.pojo

import app.ui.util2.formatDecimal
import com.squareup.moshi.JsonClass
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.R
import android.text.style.ImageSpan
import app.ext.getDrawableFromRes
import cn.obbenix.job_hunting.utils.withColor
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Every property is nullable with a null default, so keys missing from the JSON decode to null
 * instead of failing.
 */
@JsonClass(generateAdapter = true)
data class WorkerCardDetail(
    val huntCardId: Long? = null,
    val orgWorkerCount: String? = null,
    val workAge: Int? = null,
    val huntStatus: String? = null,
    val remark: String? = null,
    val orgType: String? = null,
    val realNameCertificationInfo: AuthInfo? = null,
    val certifications: List<Certifications>? = null,
    val expectAddresses: List<ExpectAddresses>? = null,
    val expectJobs: List<ExpectJobs>? = null,
    val projectExperiences: List<ProjectExperiences>? = null,
    val introduction: String? = null,
    val selfHuntCard: Boolean? = null,
    val starId: Long? = null,
    val expectDescription: String? = null,
    val height: Int? = null,
    val weight: Int? = null,
    val videoInfo: VideoInfo?= null
) {

    /**
     * A null address list yields an empty string; otherwise the cities are joined with "、".
     */
    val address: String
        get() = expectAddresses?.map { it.city }?.toList()?.joinToString("、") ?: ""

    val huntStatusStr: String
        get() {
            // A null or unrecognised status maps to an empty string, so the label simply shows
            // nothing.
            return when (huntStatus) {
                "NOT_HUNT" -> "暂不找活"
                "HUNT_WORKING" -> "看机会"
                "HUNT_ANY_TIME" -> "随时进场"
                else -> ""
            }
        }

    /**
     * Any value other than "TEAM", including null, is shown as an individual.
     */
    val orgTypeStr: String
        get() = if (orgType == "TEAM") "团队" else "个人"

    fun isTeam(): Boolean {
        return orgType == "TEAM"
    }
}

const val CARD_BASIC_INFO = 0x01
const val CARD_SEARCH_INFORMATION = 0x02
const val CARD_WORK_EXPERIENCE = 0x03
const val CARD_CERTIFICATE_LIST = 0x04

const val EXAMPLE_VIDEO_URL =
  "https://media.example/recruit/sample.mp4"

private val numberFormat: NumberFormat by lazy {
  NumberFormat.getNumberInstance().apply {
    maximumFractionDigits = 0
    minimumFractionDigits = 0
  }
}

/**
 * 将对象转换为本地所需职业技能
 */
fun ProjectExperiences.Professions.Skills.convertToLocalProfessionSkill(): LocalPricingMannerBean.WorkType.Skill {
  // An empty child list stays empty; a null child list passes through as null via the safe call;
  // otherwise each child is converted recursively, so the whole tree is copied.
  return if (children?.isEmpty() == true) {
    LocalPricingMannerBean.WorkType.Skill("", code, name, listOf())
  } else {
    LocalPricingMannerBean.WorkType.Skill("", code, name, children?.map { it.convertToLocalProfessionSkill() })
  }
}

/**
 * 将本地职业技能转换为项目经历中的职业技能
 */
fun LocalPricingMannerBean.WorkType.Skill.convertToProfessionSkill(): ProjectExperiences.Professions.Skills {
  // Mirrors convertToLocalProfessionSkill in reverse, with the same handling of empty, null and
  // nested children.
  return if (children?.isEmpty() == true) {
    ProjectExperiences.Professions.Skills(code, name, listOf())
  } else {
    ProjectExperiences.Professions.Skills(code, name, children?.map { it.convertToProfessionSkill() })
  }
}

/**
 *  格式化展示的期望薪资
 *  格式：value/单位起
 *  注：所有期望薪资都允许有薪资不限，无论上班方式
 */
fun ExpectJobs.formatAmountExpectJob(): String {
  // A null amount, or one equal to zero by compareTo (so 0.00 counts), becomes 0; any other amount
  // goes through formatDecimal.
  val charge = if (chargeValue?.compareTo(BigDecimal(0)) == 0)  0 else chargeValue?.let { it.formatDecimal() } ?: 0
  // UNLIMITED wins regardless of the amount, so a zero amount with that mode still reads "薪资不限"
  // and not "--".
  if (chargeMode == "UNLIMITED") {
    return "薪资不限"
  } else {
    return if (charge == 0) {
      "--"
    } else {
      // With no unit name the label drops the "/unit" part and reads "value 元起".
      if (chargeUnitName.isNullOrEmpty()) {
        "$charge 元起"
      } else {
        "$charge 元/${chargeUnitName}起"
      }
    }
  }
}

/**
 * Returns null for a null or empty list so callers append nothing. Example: children A (with child
 * A1) and B give "(A(A1)、B)"; a null name adds an empty piece.
 */
private fun getChildrenText(childrenList: List<ProjectExperiences.Professions.Skills>?): CharSequence? {
  if (childrenList == null || childrenList.isEmpty()) {
    return null
  }

  val sb = StringBuilder()
  sb.append("(")
  childrenList.forEachIndexed { index, skills ->
    sb.append(skills.name ?: "")
    val childrenText = getChildrenText(skills.children)
    if (childrenText != null) {
      sb.append(childrenText)
    }
    if (index != childrenList.lastIndex) {
      sb.append("、")
    }
  }
  sb.append(")")
  return sb.toString()
}

/**
 * 将父级名称与括号内的子级名称拼接后返回，子级部分着色
 */
private fun ProjectExperiences.Professions.Skills.getItemText(): CharSequence {
  // A skill without children returns its bare name with no color span.
  if (children.isNullOrEmpty()) {
    return name ?: ""
  }
  val color = Color.parseColor("#73000000")
  val sb = StringBuilder()
  sb.append(name ?: "")
  val childrenText = getChildrenText(children)
  if (childrenText != null) {
    sb.append(childrenText)
  }
  // name 部分正常显示，(xxx) 部分添加子元素对应颜色
  val start = name?.length ?: 0
  val end = sb.length
  // The colored range begins right after the name, so for name "木工" with children text "(模板)" it
  // starts at index 2 and covers the parenthesised part.
  return sb.withColor(start..end, color)
}

/**
 * Each item keeps its own spans because they are appended into a SpannableStringBuilder; items are
 * separated by "、".
 */
fun List<ProjectExperiences.Professions.Skills>.toShowText(): CharSequence {
  if (isEmpty()) {
    return ""
  }

  val fullText = SpannableStringBuilder()
  forEachIndexed { index, professionSkill ->
    fullText.append(professionSkill?.getItemText())
    if (index != lastIndex) {
      fullText.append("、")
    }
  }

  return fullText
}

/**
 * When isAxzProject is true no name is colored, and since the flag is set only in the colored
 * branch, no help icon is added either.
 */
fun List<ProjectExperiences.Professions>.toProfessionsAxzDiv(isAxzProject: Boolean): ProjectExperiencesAxz {
  var hasAuthedProfession: Boolean = false
  val fullText = SpannableStringBuilder()
  fullText.append("从事工种：")
  forEachIndexed { index, professions ->
    if (professions.isAxzoAuthedProfession && !isAxzProject) {
      // isAxzProject 为 true 时不着色
      val span = SpannableString(professions.name)
      span.setSpan(ForegroundColorSpan(Color.parseColor("#08A86D")), 0, span.length, 0)
      fullText.append(span)
      hasAuthedProfession = true
    } else {
      fullText.append(professions.name)
    }
    if (index != size - 1) {
      fullText.append("、")
    }
  }
  if (hasAuthedProfession) {
    val drawable = BaseApp.getApp().getDrawableFromRes(R.drawable.job_ic_help_brg)
    // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size here.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
    val imageSpan = drawable?.let { ImageSpan(it, 2) }
    // The icon replaces a single space character, so the span covers exactly that last character.
    val helpSpan = SpannableString(" ")
    helpSpan.setSpan(imageSpan, helpSpan.length - 1, helpSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    fullText.append(helpSpan)
  }
  return ProjectExperiencesAxz(fullText, hasAuthedProfession)
}
