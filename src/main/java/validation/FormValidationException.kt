package validation

import cn.obbenix.ui.pojo.Form

/** Thrown by FormGroup.validateWithException: the forms whose values did not pass their checks. */
class FormValidationException(val forms: List<Form<*>>) : IllegalStateException("invalid: " + forms.joinToString { it.name })
