package cn.obbenix.labour.contract

/** The labour order's share sheet (ShareLabourDetailDialog): what its view model tells the sheet. */
interface ShareLabourContract {
    sealed class Effect {
        class ShowLoading : Effect()
        class HiddenLoading : Effect()
        /** The share went to WeChat: the sheet closes. */
        class SuccessEvent : Effect()
        class ToastEvent(val msg: String?) : Effect()
    }
}
