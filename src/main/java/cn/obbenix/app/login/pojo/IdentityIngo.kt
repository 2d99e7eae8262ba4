/*
 * Plain mutable holder for a person's identity record: name, ID card, phone, face image links,
 * document dates and address. Every field is nullable and starts as null.
 */
package cn.obbenix.app.login.pojo

data class IdentityIngo(
        var requestId: String? = null,
        var matchFaceUrl: String? = null,
        var name: String? = null,
        var idCard: String? = null,
        var cellphone: String? = null,
        var source: Int? = null,
        var gender: Int? = null,
        var idFaceUrl: String? = null,
        var nationality: String? = null,
        var address: String? = null,
        var issue: String? = null,
        var startTime: String? = null,
        var endTime: String? = null,
        var birthday: String? = null
)
