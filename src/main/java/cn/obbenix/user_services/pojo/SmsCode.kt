/*
 * Lists the purposes an SMS code can be sent for, each tied to an integer type that getValue
 * returns.
 */
package cn.obbenix.user_services.pojo

enum class SmsCode(private val type: Int) {
    /**
     * 管理端登录
     */
    LOGIN_MANAGER(4),

    /**
     * 手机App登录
     */
    LOGIN_APP(5),

    /**
     * 验证手机号
     */
    VERIFY_PHONE(6),

    /**
     * 绑定手机号
     */
    EDIT_PHONE(7),

    /**
     * 绑定银行
     */
    BANK(8);

    fun getValue(): Int {
        return type
    }
}
