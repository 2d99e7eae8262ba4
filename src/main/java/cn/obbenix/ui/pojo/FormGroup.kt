/*
 * Gathers form field items and checks their forms together. addFrom gives each form this group and
 * the auto-validate flag, so bound values can trigger validate. validate sends (all passed,
 * failing forms) to onValidated; validateWithException throws with the failing forms and skips
 * onValidated.
 */
package cn.obbenix.ui.pojo

import cn.obbenix.ui.items.FormFieldItem
import validation.FormValidationException

data class FormGroup(
    val groupName: String,
    val autoValidate: Boolean = false,
    private val onValidated: (Pair<Boolean, List<Form<*>>>) -> Unit = {},
) {

    private val forms = mutableListOf<FormFieldItem<*, *, *>>()

    fun addFrom(form: FormFieldItem<*, *, *>) {
        form.form.setAutoValidate(autoValidate)
        form.form.setGroup(this)
        forms.add(form)
    }

    fun forms(): List<FormFieldItem<*, *, *>> {
        return forms
    }

    fun validate(): Pair<Boolean, List<Form<*>>> {
        val result = forms.map { it.form }.filter {
            !it.validate()
        }
        // For example, with two fields where one fails, the result is (false, [that form]).
        val pair = Pair(result.isEmpty(), result)
        onValidated.invoke(pair)
        return pair
    }

    fun validateWithException() {
        val result = forms.map { it.form }.filter {
            !it.validate()
        }
        if (result.isNotEmpty()) {
            throw FormValidationException(result)
        }
    }
}
