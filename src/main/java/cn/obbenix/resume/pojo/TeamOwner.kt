/*
 * Holds a team owner's profile and formats it for display, using "--" where a value is absent. The
 * ID and phone numbers pass through maskMiddleDigits. The verified badge's visibility comes from a
 * lazily fetched UserManagerService, not from this object's fields.
 */
package cn.obbenix.resume.pojo

import android.view.View
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import app.ext.maskMiddleDigits

data class TeamOwner(
    val avatarUrl: String?,
    val ownerName: String?,
    val phone: String?,
    private val birthLocation: String?,
    private val idNumber: String?,
    private val age: Int? = 0,
    private val nation: String? = null,
    val enableCall: Boolean = true,
) : TeamItem() {

    /**
     * The service is looked up on first use. If it resolves to null, getVerifiedVisibility returns
     * GONE.
     */
    private val userManager: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    fun getAgeStr(): String {
        // An age of zero is treated the same as a missing age.
        return if (age == null || age == 0) "--" else "${age}岁"
    }

    fun getBirthLocationString(): String {
        return if (birthLocation.isNullOrEmpty()) "--" else birthLocation
    }

    fun getNationString(): String {
        return if (nation.isNullOrEmpty()) "--" else "${nation}族"
    }

    fun getShowIdNumber(): String {
        // Only an empty string gets "--". A null idNumber is passed on to maskMiddleDigits.
        return if (idNumber?.isEmpty() == true) {
            "--"
        } else {
            idNumber.maskMiddleDigits(3, 3)
        }
    }

    fun getShowPhoneNumber(): String {
        return if (phone?.isEmpty() == true) {
            "--"
        } else {
            phone.maskMiddleDigits(1, 2)
        }
    }

    fun getVerifiedVisibility(): Int {
        // This depends only on the service's isVerified result, never on this owner's own fields.
        return if (userManager?.isVerified() == true) View.VISIBLE else View.GONE
    }

    fun getWorkAgeAndNation(): String {
        // The " · " separator is added only when both parts exist. Age 30 with nation X gives "30岁
        // · X族". With neither present the result is an empty string, not "--".
        val builder = StringBuffer()
        if (age != null && age != 0) {
            builder.append("${age}岁")
        }
        if (!nation.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(" · ")
            }
            builder.append("${nation}族")
        }
        return builder.toString()
    }
}
