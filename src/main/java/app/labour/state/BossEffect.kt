package app.labour.state

sealed class BossEffect {

    data object ShowLoading : BossEffect()

    data object HiddenLoading : BossEffect()

    data object RefreshPage : BossEffect()

    data class Toast(val message: String?) : BossEffect()

    data class BossPhoneEffect(val phone: String?) : BossEffect()

    /**
     * Phone is non-null here, unlike BossPhoneEffect, so resolve it before emitting.
     */
    data class MakeCall(val phone: String) : BossEffect()

    data object ShowPage : BossEffect()

}
