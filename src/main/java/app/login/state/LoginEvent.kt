/*
 * Defines the closed set of one-off login events; because the class is sealed, a when over
 * LoginEvent can be exhaustive without an else branch.
 */
package app.login.state

import cn.obbenix.app.login.pojo.Account

sealed class LoginEvent {

    /**
     * 显示加载框
     */
    data object ShowLoading : LoginEvent() {
        override fun toString(): String {
            return "ShowLoading"
        }
    }

    data object HiddenLoading : LoginEvent(){
        override fun toString(): String {
            return "HiddenLoading"
        }
    }

    /**
     * message may be null and then logs as null.
     */
    data class ShowToast(val message: String?) : LoginEvent() {
        override fun toString(): String {
            return "ShowToast(msg=$message)"
        }
    }

    data class LoginInfo2(val account: Account?) : LoginEvent(){
        override fun toString(): String {
            return "LoginInfo(account=$account)"
        }
    }

    /**
     * 获取手机信息
     */
    data object GetPhoneInfoSuccess : LoginEvent(){
        override fun toString(): String {
            return "GetPhoneInfoSuccess"
        }
    }

    /**
     * LoginFailed and LoginSuccess keep the generated data class toString, which prints their type
     * field.
     */
    data class LoginFailed(val type:Int):LoginEvent()

    data class LoginSuccess(val type:Int):LoginEvent()

    /**
     * Carries a phone number, an optional code and a reSend flag; equality compares all three
     * fields.
     */
    data class SmsCode(val phone:String,val code:String?,val reSend:Boolean):LoginEvent()
}
