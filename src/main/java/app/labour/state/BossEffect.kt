/*
 * Sealed set of effects for the boss page, from showing or hiding loading to toasts and calls.
 */
package app.labour.state

sealed class BossEffect {

    data object ShowLoadingObject : BossEffect()

    data object HiddenLoadingObject : BossEffect()

    data object RefreshPageEffect : BossEffect()

    data class ToastMessageEffect(val message: String?) : BossEffect()

    data class BossPhoneEffect(val phone: String?) : BossEffect()

    /**
     * Unlike BossPhoneEffect, this effect's phone is non-null.
     */
    data class MakeCallEffect(val phone: String) : BossEffect()

    data object ShowPageEffect : BossEffect()

}
