/*
 * Bottom sheet that lets the user pick one accommodation option and one meals option from two
 * horizontal lists, then passes both choices to a callback. newInstance stores the option lists as
 * JSON strings, along with the preselected keys, in the fragment arguments, and lazy properties
 * decode them when initView first reads them. Each row's selection lives in the isSelected flag of
 * its LabourEnum. buildItems seeds that flag from the preselected key, a tap rewrites it across
 * the whole section, and the commit button reads it back before calling onClick and dismissing.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import android.view.View
import json.JsonHolder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogAccommodationMealsTypeChoiceBinding
import labour.item.AccommodationMealsItem
import cn.obbenix.labour.pojo.LabourEnum
import com.squareup.moshi.Types
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.Group

class AccommodationMealsTypeChoiceDialog :
    BaseBottomSheetDialogFragment<DialogAccommodationMealsTypeChoiceBinding>() {

    /**
     * Set through setOnClick; if it is never set, committing still dismisses the sheet without
     * reporting anything.
     */
    private var onClick: ((mealsType: LabourEnum, accommodationType: LabourEnum) -> Unit)? = null

    private val selectAccommodationType by lazy { arguments?.getString(SELECT_ACCOMMODATION_TYPE) }

    private val selectMealsType by lazy { arguments?.getString(SELECT_MEALS_TYPE) }

    /**
     * Null when the argument is missing; buildItems then returns null and the section stays empty.
     */
    private val accommodationTypes by lazy {
        arguments?.getString(ACCOMMODATION_TYPES)?.let {
            val type = Types.newParameterizedType(List::class.java, LabourEnum::class.java)
            JsonHolder.moshi.adapter<List<LabourEnum>>(type).lenient().fromJson(it)
        }
    }

    private val mealsTypes by lazy {
        arguments?.getString(MEALS_TYPES)?.let {
            val type = Types.newParameterizedType(List::class.java, LabourEnum::class.java)
            JsonHolder.moshi.adapter<List<LabourEnum>>(type).lenient().fromJson(it)
        }
    }

    private val accommodationAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    private val accommodationSection: Section by lazy { Section() }

    private val mealsSection: Section by lazy { Section() }

    private val mealsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun getLayout(): Int = R.layout.dialog_accommodation_meals_type_choice

    fun setOnClick(onClick: (mealsType: LabourEnum, accommodationType: LabourEnum) -> Unit) {
        this.onClick = onClick
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.apply {
            accommodationAdapter.add(accommodationSection)
            accommodationRecyclerView.setupRecyclerView(
                accommodationAdapter,
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                ),
                null
            )
            mealsAdapter.add(mealsSection)
            mealsRecyclerView.setupRecyclerView(
                mealsAdapter,
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                ),
                null
            )
            ivClose.setThrottledClickListenerSeconds {
                dismiss()
            }
            // Both choices are required; when only one is missing, its own toast names it, and
            // nothing is passed on.
            commitButton.setThrottledClickListenerSeconds {
                val accommodation = findSelectedItem(accommodationSection)
                val meals = findSelectedItem(mealsSection)
                when {
                    accommodation == null && meals == null -> {
                        showAppToast("请选择食宿")
                    }

                    meals == null -> {
                        showAppToast("请选择是否包吃")
                    }

                    accommodation == null -> {
                        showAppToast("请选择是否包住")
                    }

                    else -> {
                        // The callback takes meals first, then accommodation.
                        onClick?.invoke(meals, accommodation)
                        dismiss()
                    }
                }
            }
            // Runs after the click listeners are set; a null list skips this section entirely
            // instead of clearing it.
            buildItems(accommodationTypes, accommodationSection, selectAccommodationType)?.let {
                accommodationSection.apply {
                    clear()
                    addAll(it)
                }
            }

            buildItems(mealsTypes, mealsSection, selectMealsType)?.let {
                mealsSection.apply {
                    clear()
                    addAll(it)
                }
            }
        }
    }

    /**
     * Sets each option's isSelected by comparing its key with selectType, so a null selectType
     * starts with nothing selected; the flags are written on the list's own objects.
     */
    private fun buildItems(
        types: List<LabourEnum>?,
        section: Section,
        selectType: String?
    ): List<Group>? =
        types?.map {
            it.apply {
                isSelected = it.key == selectType
            }
            // The tap handler is bound to this section, so a tap changes the selection only within
            // its own list.
            AccommodationMealsItem(it) {
                selectItemInSection(section, it)
            }
        }

    /**
     * Keeps one choice per section: in a section with keys "a" and "b", tapping "b" sets a to
     * false and b to true.
     */
    private fun selectItemInSection(section: Section, le: LabourEnum) {
        section.getGroups()?.forEach {
            if (it is AccommodationMealsItem) {
                it.data.isSelected = le.key == it.data.key
            }
        }
        // Without this, the rows would keep showing their old selected state, because only the
        // data objects changed.
        section.notifyChanged()
    }

    /**
     * This assumes every item in the section is an AccommodationMealsItem. It returns the
     * first selected one, or null if nothing is selected or the section is empty.
     */
    private fun findSelectedItem(section: Section): LabourEnum? =
        section.getGroups()?.map { (it as AccommodationMealsItem).data }?.find { it.isSelected == true }

    companion object {
        private const val ACCOMMODATION_TYPES = "accommodationTypes"

        private const val MEALS_TYPES = "mealsTypes"

        private const val SELECT_ACCOMMODATION_TYPE = "selectAccommodationType"

        private const val SELECT_MEALS_TYPE = "selectMealsType"

        /**
         * The selection keys are compared against LabourEnum.key when the items are built; the
         * lists are written with a raw List adapter and read back as List<LabourEnum>.
         */
        fun newInstance(
            accommodationTypes: List<LabourEnum>,
            mealsTypes: List<LabourEnum>,
            selectAccommodationType: String?,
            selectMealsType: String?
        ): AccommodationMealsTypeChoiceDialog {
            val bundle = Bundle().apply {
                putString(
                    ACCOMMODATION_TYPES,
                    JsonHolder.moshi.adapter(List::class.java).lenient().toJson(accommodationTypes)
                )
                putString(
                    MEALS_TYPES,
                    JsonHolder.moshi.adapter(List::class.java).lenient().toJson(mealsTypes)
                )
                putString(SELECT_ACCOMMODATION_TYPE, selectAccommodationType)
                putString(SELECT_MEALS_TYPE, selectMealsType)
            }
            return AccommodationMealsTypeChoiceDialog().apply {
                arguments = bundle
            }
        }
    }
}
