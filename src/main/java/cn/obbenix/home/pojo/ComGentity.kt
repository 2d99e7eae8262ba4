package cn.obbenix.home.pojo

import oh.c_2

/**
 * Every property is nullable and has no default, so callers must handle any field being null,
 * including userId.
 */
data class ComGentity(

        @c_2("activateDesc")
        val activateDesc: String?,
        @c_2("groupIcon")
        val groupIcon: String?,
        @c_2("headFaceUrl")
        val headFaceUrl: String?,
        @c_2("name")
        val name: String?,
        @c_2("professionAgeDesc")
        val professionAgeDesc: String?,
        @c_2("professionNames")
        val professionNames: List<ProfessionName>?,
        @c_2("sexIcon")
        val sexIcon: String?,
        @c_2("teamPeopleCountDesc")
        val teamPeopleCountDesc: String?,
        @c_2("userId")
        val userId: Int?

) {

    /**
     * Either field may be null, so an entry can lack its price text or its name.
     */
    data class ProfessionName(
            @c_2("priceDesc")
            val priceDesc: String?,
            @c_2("professionName")
            val professionName: String?

    )
}
