/*
 * Holds a form field's latest value and its check. bind copies each flow emission into value and,
 * if auto-validation is on, re-checks the whole owning group; FormGroup.addFrom sets both that
 * group and the flag.
 */
package cn.obbenix.ui.pojo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

data class Form<T>(
    val name: String,
    val hint: String? = null,
    val validate: (T) -> Boolean = { true },
) {
    private var autoValidate = false

    private var group: FormGroup? = null

    var value: T? = null

    fun setAutoValidate(autoValidate: Boolean) {
        this.autoValidate = autoValidate
    }

    fun getGroup(): FormGroup? {
        return group
    }

    fun setGroup(group: FormGroup) {
        this.group = group
    }

    suspend fun bind(flow: Flow<T>) {
        // Errors from the upstream flow are swallowed so binding just stops.
        flow.catch { }.collect {
            value = it
            if (autoValidate) {
                group?.validate()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun validate(): Boolean {
        // Until bind emits, value is null, and that null is passed to the validate lambda.
        return validate.invoke(value as T)
    }
}
