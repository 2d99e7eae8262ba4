/*
 * Immutable Gson model of a user entry, with nested entries that pair a profession name with a
 * price description.
 */
package cn.obbenix.home.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any JSON key that is missing or null arrives as null here, and
 * callers must check each one before use.
 */
data class ComGentity(

        @SerializedName("activateDesc")
        val activateDesc: String?,
        @SerializedName("groupIcon")
        val groupIcon: String?,
        @SerializedName("headFaceUrl")
        val headFaceUrl: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("professionAgeDesc")
        val professionAgeDesc: String?,
        @SerializedName("professionNames")
        val professionNames: List<ProfessionName>?,
        @SerializedName("sexIcon")
        val sexIcon: String?,
        @SerializedName("teamPeopleCountDesc")
        val teamPeopleCountDesc: String?,
        @SerializedName("userId")
        val userId: Int?

) {

    /**
     * One element of professionNames, filled from each object in that JSON array by the same
     * SerializedName keys.
     */
    data class ProfessionName(
            @SerializedName("priceDesc")
            val priceDesc: String?,
            @SerializedName("professionName")
            val professionName: String?

    )
}
