/*
 * Converts LabourDetailBean to and from a JSON object through Moshi, with one key per property.
 * fromJson walks the object once. It matches each key against a fixed name table, decodes the
 * value with a delegate adapter fetched from the Moshi instance at construction, and clears one
 * bit per key in three Int masks. When every key was seen, it calls the bean's constructor
 * directly. Otherwise it hands the masks to the Kotlin default-argument constructor, which is
 * looked up by reflection once and kept in a field, so absent keys get the bean's own defaults.
 * toJson writes every property back under the same names, in the same order as the table.
 */
package cn.obbenix.labour.pojo

import app.labour.model.AgreementRewardVO
import app.labour.model.CertificationType
import app.labour.model.LabourStatus
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to look up delegate adapters in the field initializers below and
 * is not stored. Each delegate is created once per adapter instance and reused by every fromJson
 * and toJson call.
 */
class LabourDetailBeanJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<LabourDetailBean>() {

    /**
     * Key table for selectName. A key's position here is the branch number in fromJson, and it
     * also picks the key's mask bit: index i maps to bit i % 32 of mask i / 32. Adding, removing
     * or reordering a name therefore means changing the matching when branch, the mask bit and the
     * constructor argument position together. Keys not listed make selectName return -1 and are
     * skipped.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("formId", "postingOrderId", "projectId", "activityUserRecordId", "projectName", "professionName", "professionId", "permitNumber", "superviseTagDesc", "superviseTagIcon", "projectAddress", "professionSkill", "quotation", "quotationUnitCode", "quotationUnitName", "isQuotationNegotiable", "estimatedQuantity", "estimatedQuantityUnitCode", "estimatedQuantityUnitName", "workDuration", "workDurationUnit", "expectedArrivalDate", "estimatedDuration", "estimatedDurationUnit", "settlementMethod", "workingEnvironmentsDesc", "workingEnvironments", "accommodationMealsTypeDesc", "accommodationMealsType", "mealsType", "mealsTypeDesc", "accommodationType", "accommodationTypeDesc", "requireCertification", "requireOwnTool", "recruitmentNumber", "minAge", "maxAge", "genderRequire", "endDate", "remark", "rewardTemplateCode", "rewardDoc", "rewardSubDoc", "pictures", "isAudited", "hasAccepted", "agreementOrderStatus", "showCallPhone", "agreementOrderStatusDesc", "statusForWorker", "statusDescForWorker", "statusForBoss", "statusDescForBoss", "leftCount", "overDays", "leftDays", "arrivalLeftDays", "createPerson", "quotationType", "showWxShare", "needHide", "certificationStatus", "certificationType", "projectType", "page", "rewardPicture", "createAt", "needCertification", "isSassProject", "priceConstraints", "allPriceConstraints", "agreementRewardVO")

    /**
     * Shared by every String property, in reading and writing alike. The third argument only names
     * a property for Moshi's error messages if the lookup fails; it does not limit which
     * properties may use the adapter.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "formId")

    /**
     * Uses the boxed Long class (javaObjectType) so that JSON null can travel as null into the
     * nullable Long properties: projectId, activityUserRecordId, professionId,
     * expectedArrivalDate, endDate and createAt.
     */
    private val longAdapter: com.squareup.moshi.JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "projectId")

    /**
     * Used only for projectAddress. Decoding of the nested object is left to whatever adapter
     * Moshi supplies for ProjectAddress.
     */
    private val nullableProjectAddressAdapter: com.squareup.moshi.JsonAdapter<ProjectAddress> = moshi.adapter(ProjectAddress::class.java, kotlin.collections.emptySet(), "projectAddress")

    /**
     * Used only for professionSkill, in both directions.
     */
    private val professionSkillAdapter: com.squareup.moshi.JsonAdapter<RecruitJobProfession> = moshi.adapter(RecruitJobProfession::class.java, kotlin.collections.emptySet(), "professionSkill")

    /**
     * Uses the boxed Boolean class for the nullable flags, such as isQuotationNegotiable,
     * requireCertification, isAudited and needHide. It is distinct from booleanAdapter_, which is
     * bound to the primitive type and serves only isSassProject.
     */
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isQuotationNegotiable")

    /**
     * This List<String> adapter is shared by four properties: workingEnvironmentsDesc,
     * workingEnvironments, accommodationMealsTypeDesc and accommodationMealsType. Its name
     * mentions only one of them.
     */
    private val workingEnvironmentsAdapter: com.squareup.moshi.JsonAdapter<List<String>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "workingEnvironmentsDesc")

    /**
     * Uses the boxed Int class for minAge and maxAge and for the four counters leftCount,
     * overDays, leftDays and arrivalLeftDays, all nullable.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "minAge")

    /**
     * Has the same element type as workingEnvironmentsAdapter but is looked up separately and used
     * only for pictures.
     */
    private val picturesAdapter: com.squareup.moshi.JsonAdapter<List<String>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "pictures")

    /**
     * Also used for statusForBoss, since both properties share the LabourStatus type.
     */
    private val statusForWorkerAdapter: com.squareup.moshi.JsonAdapter<LabourStatus?> = moshi.adapter(LabourStatus::class.java, kotlin.collections.emptySet(), "statusForWorker")

    /**
     * Used only for createPerson. Nested decoding is delegated to the adapter Moshi provides for
     * LabourBossInfoBean.
     */
    private val nullableLabourBossInfoBeanAdapter: com.squareup.moshi.JsonAdapter<LabourBossInfoBean> = moshi.adapter(LabourBossInfoBean::class.java, kotlin.collections.emptySet(), "createPerson")

    /**
     * Used only for certificationType. How its JSON form maps to CertificationType values is
     * decided by the adapter Moshi returns.
     */
    private val nullableCertificationTypeAdapter: com.squareup.moshi.JsonAdapter<CertificationType> = moshi.adapter(CertificationType::class.java, kotlin.collections.emptySet(), "certificationType")

    /**
     * Bound to the primitive boolean class (Boolean::class.java), so it never yields a usable
     * null. It serves isSassProject, the one property passed to the constructor as a primitive.
     */
    private val booleanAdapter_: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "isSassProject")

    /**
     * Shared by priceConstraints and allPriceConstraints, both lists of HisTaskVo.
     */
    private val listOfHisTaskVoAdapter: com.squareup.moshi.JsonAdapter<List<HisTaskVo>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, HisTaskVo::class.java), kotlin.collections.emptySet(), "priceConstraints")

    /**
     * Used for agreementRewardVO. This is the last key in the table (index 72), and it owns the
     * top used bit, 256, of mask2.
     */
    private val nullableAgreementRewardVOAdapter: JsonAdapter<AgreementRewardVO> = moshi.adapter(AgreementRewardVO::class.java, emptySet(), "agreementRewardVO")

    @Volatile
    private var cachedConstructor: Constructor<LabourDetailBean>? = null

    /**
     * Returns a fixed label naming the bean type. Capacity 38 equals the combined length of the
     * three appended parts (21 + 16 + 1 characters), so the builder never has to grow.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LabourDetailBean").append(')')
    }

    /**
     * Reads one JSON object into a LabourDetailBean. The reader must be positioned at the start of
     * an object, or beginObject throws. Values of unknown keys are skipped, and a repeated key
     * overwrites the earlier value. An exception from any delegate adapter propagates and aborts
     * the whole read, with no partial bean returned.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): LabourDetailBean {
        // The masks start at -1 (all 32 bits set), and each key seen clears one bit: keys 0 to 31
        // use mask0, 32 to 63 use mask1 and 64 to 72 use mask2. Any bit still set at the end marks
        // a property whose key never appeared.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        // Each local starts as null and stays null when its key is absent. The mask, not the null,
        // records absence, because a key present with a JSON null value also leaves null here.
        var formId: String? = null
        var postingOrderId: String? = null
        var projectId: Long? = null
        var activityUserRecordId: Long? = null
        var projectName: String? = null
        var professionName: String? = null
        var professionId: Long? = null
        var permitNumber: String? = null
        var superviseTagDesc: String? = null
        var superviseTagIcon: String? = null
        var projectAddress: ProjectAddress? = null
        var professionSkill: RecruitJobProfession? = null
        var quotation: String? = null
        var quotationUnitCode: String? = null
        var quotationUnitName: String? = null
        var isQuotationNegotiable: Boolean? = null
        var estimatedQuantity: String? = null
        var estimatedQuantityUnitCode: String? = null
        var estimatedQuantityUnitName: String? = null
        var workDuration: String? = null
        var workDurationUnit: String? = null
        var expectedArrivalDate: Long? = null
        var estimatedDuration: String? = null
        var estimatedDurationUnit: String? = null
        var settlementMethod: String? = null
        var workingEnvironmentsDesc: List<String>? = null
        var workingEnvironments: List<String>? = null
        var accommodationMealsTypeDesc: List<String>? = null
        var accommodationMealsType: List<String>? = null
        var mealsType: String? = null
        var mealsTypeDesc: String? = null
        var accommodationType: String? = null
        var accommodationTypeDesc: String? = null
        var requireCertification: Boolean? = null
        var requireOwnTool: Boolean? = null
        var recruitmentNumber: String? = null
        var minAge: Int? = null
        var maxAge: Int? = null
        var genderRequire: String? = null
        var endDate: Long? = null
        var remark: String? = null
        var rewardTemplateCode: String? = null
        var rewardDoc: String? = null
        var rewardSubDoc: String? = null
        var pictures: List<String>? = null
        var isAudited: Boolean? = null
        var hasAccepted: Boolean? = null
        var agreementOrderStatus: String? = null
        var showCallPhone: Boolean? = null
        var agreementOrderStatusDesc: String? = null
        var statusForWorker: LabourStatus? = null
        var statusDescForWorker: String? = null
        var statusForBoss: LabourStatus? = null
        var statusDescForBoss: String? = null
        var leftCount: Int? = null
        var overDays: Int? = null
        var leftDays: Int? = null
        var arrivalLeftDays: Int? = null
        var createPerson: LabourBossInfoBean? = null
        var quotationType: String? = null
        var showWxShare: Boolean? = null
        var needHide: Boolean? = null
        var certificationStatus: String? = null
        var certificationType: CertificationType? = null
        var projectType: String? = null
        var page: String? = null
        var rewardPicture: String? = null
        var createAt: Long? = null
        var needCertification: Boolean? = null
        // Starts as false rather than null because the reflective constructor takes isSassProject
        // as a primitive and cannot receive null. When the key is absent, bit 32 of mask2 stays
        // set and the bean's own default replaces this false.
        var isSassProject: Boolean? = false
        var priceConstraints: List<HisTaskVo>? = null
        var allPriceConstraints: List<HisTaskVo>? = null
        var agreementRewardVO: AgreementRewardVO? = null

        // Consumes the opening brace. Every key/value pair up to the matching closing brace is
        // then handled by the loop below.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index in the table,
            // or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    formId = stringAdapter.fromJson(reader)
                    // Example of the mask rule: index 0 clears bit 0 (value 1) of mask0, so an
                    // object containing only formId leaves mask0 at -2 (0xfffffffe) and the other
                    // two masks at -1.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    postingOrderId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // projectId and activityUserRecordId both go through the shared boxed Long
                    // adapter. Only the target local and the cleared bit (4 and 8) differ.
                    projectId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    activityUserRecordId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    projectName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    professionName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    professionId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    permitNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    superviseTagDesc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    superviseTagIcon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    // A JSON null here leaves projectAddress null, yet still clears bit 1024. The
                    // null is then passed through instead of the bean's default.
                    projectAddress = nullableProjectAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    professionSkill = professionSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    quotation = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    quotationUnitCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    quotationUnitName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    // Index 15 clears 32768, which is 1 shl 15, in mask0.
                    isQuotationNegotiable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    estimatedQuantity = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    estimatedQuantityUnitCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    estimatedQuantityUnitName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    workDuration = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    workDurationUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    expectedArrivalDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    estimatedDuration = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    estimatedDurationUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    settlementMethod = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    // Branches 25 through 28 all decode with the same List<String> adapter. Only
                    // the local and the bit (1 shl 25 up to 1 shl 28) change between them.
                    workingEnvironmentsDesc = workingEnvironmentsAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    workingEnvironments = workingEnvironmentsAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    accommodationMealsTypeDesc = workingEnvironmentsAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    accommodationMealsType = workingEnvironmentsAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    mealsType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    mealsTypeDesc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    accommodationType = stringAdapter.fromJson(reader)
                    // Index 31 is the last bit of mask0. Int.MIN_VALUE is 1 shl 31, so its inverse
                    // clears only the sign bit.
                    mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                32 -> {
                    accommodationTypeDesc = stringAdapter.fromJson(reader)
                    // Index 32 starts over at the lowest bit of mask1: 32 / 32 = 1 picks the mask
                    // and 32 % 32 = 0 picks the bit, so the value is 1.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    requireCertification = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    requireOwnTool = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    recruitmentNumber = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    // minAge and maxAge are decoded independently. Nothing here checks that minAge
                    // does not exceed maxAge.
                    minAge = intAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    maxAge = intAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    genderRequire = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    endDate = longAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    remark = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    rewardTemplateCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    rewardDoc = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    rewardSubDoc = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44 -> {
                    // pictures uses its own List<String> adapter, not the one shared by the four
                    // environment and meals lists.
                    pictures = picturesAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    isAudited = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    hasAccepted = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                47 -> {
                    agreementOrderStatus = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48 -> {
                    showCallPhone = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                49 -> {
                    agreementOrderStatusDesc = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }
                50 -> {
                    statusForWorker = statusForWorkerAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                51 -> {
                    statusDescForWorker = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                52 -> {
                    // statusForBoss clears 1048576, which is 1 shl 20, because 52 - 32 = 20.
                    statusForBoss = statusForWorkerAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                53 -> {
                    statusDescForBoss = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                54 -> {
                    leftCount = intAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                55 -> {
                    overDays = intAdapter.fromJson(reader)
                    mask1 = mask1 and 8388608.inv()
                }
                56 -> {
                    leftDays = intAdapter.fromJson(reader)
                    mask1 = mask1 and 16777216.inv()
                }
                57 -> {
                    arrivalLeftDays = intAdapter.fromJson(reader)
                    mask1 = mask1 and 33554432.inv()
                }
                58 -> {
                    createPerson = nullableLabourBossInfoBeanAdapter.fromJson(reader)
                    mask1 = mask1 and 67108864.inv()
                }
                59 -> {
                    quotationType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 134217728.inv()
                }
                60 -> {
                    showWxShare = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 268435456.inv()
                }
                61 -> {
                    needHide = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 536870912.inv()
                }
                62 -> {
                    certificationStatus = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 1073741824.inv()
                }
                63 -> {
                    certificationType = nullableCertificationTypeAdapter.fromJson(reader)
                    // Index 63 is the last bit of mask1, cleared with the inverse of Int.MIN_VALUE
                    // just as index 31 is in mask0.
                    mask1 = mask1 and Int.MIN_VALUE.inv()
                }
                64 -> {
                    projectType = stringAdapter.fromJson(reader)
                    // Index 64 opens mask2, which uses only bits 0 to 8 for indices 64 to 72.
                    mask2 = mask2 and 1.inv()
                }
                65 -> {
                    page = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 2.inv()
                }
                66 -> {
                    rewardPicture = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 4.inv()
                }
                67 -> {
                    createAt = longAdapter.fromJson(reader)
                    mask2 = mask2 and 8.inv()
                }
                68 -> {
                    needCertification = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and 16.inv()
                }
                69 -> {
                    // A JSON null for isSassProject ends in an exception naming the property,
                    // since the bean cannot hold null there. An absent key instead leaves false in
                    // the local with its mask bit set.
                    isSassProject = booleanAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("isSassProject", "isSassProject", reader)
                    mask2 = mask2 and 32.inv()
                }
                70 -> {
                    priceConstraints = listOfHisTaskVoAdapter.fromJson(reader)
                    mask2 = mask2 and 64.inv()
                }
                71 -> {
                    allPriceConstraints = listOfHisTaskVoAdapter.fromJson(reader)
                    mask2 = mask2 and 128.inv()
                }
                72 -> {
                    agreementRewardVO = nullableAgreementRewardVOAdapter.fromJson(reader)
                    // Index 72 clears 256, which is 1 shl 8, the highest bit any key touches in
                    // mask2.
                    mask2 = mask2 and 256.inv()
                }
                -1 -> {
                    // When selectName returns -1 the name has not been consumed, so skipName drops
                    // the name and skipValue drops its whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and throws if the reader is not at the end of the object.
        reader.endObject()

        // This is the direct path, taken only when all 73 keys were seen. Their 32 cleared bits
        // make mask0 and mask1 zero, and clearing bits 0 to 8 of mask2 leaves 0xfffffe00, whose
        // set bits 9 to 31 belong to no key. Example: omitting only agreementRewardVO leaves mask2
        // at 0xffffff00, so this test fails and the reflective path runs.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xfffffe00.toInt()) {
            // Every local is passed through unchanged. isSassProject!! cannot throw here, because
            // the local starts as false and is only ever assigned non-null values.
            return LabourDetailBean(
                formId = formId,
                postingOrderId = postingOrderId,
                projectId = projectId,
                activityUserRecordId = activityUserRecordId,
                projectName = projectName,
                professionName = professionName,
                professionId = professionId,
                permitNumber = permitNumber,
                superviseTagDesc = superviseTagDesc,
                superviseTagIcon = superviseTagIcon,
                projectAddress = projectAddress,
                professionSkill = professionSkill,
                quotation = quotation,
                quotationUnitCode = quotationUnitCode,
                quotationUnitName = quotationUnitName,
                isQuotationNegotiable = isQuotationNegotiable,
                estimatedQuantity = estimatedQuantity,
                estimatedQuantityUnitCode = estimatedQuantityUnitCode,
                estimatedQuantityUnitName = estimatedQuantityUnitName,
                workDuration = workDuration,
                workDurationUnit = workDurationUnit,
                expectedArrivalDate = expectedArrivalDate,
                estimatedDuration = estimatedDuration,
                estimatedDurationUnit = estimatedDurationUnit,
                settlementMethod = settlementMethod,
                workingEnvironmentsDesc = workingEnvironmentsDesc,
                workingEnvironments = workingEnvironments,
                accommodationMealsTypeDesc = accommodationMealsTypeDesc,
                accommodationMealsType = accommodationMealsType,
                mealsType = mealsType,
                mealsTypeDesc = mealsTypeDesc,
                accommodationType = accommodationType,
                accommodationTypeDesc = accommodationTypeDesc,
                requireCertification = requireCertification,
                requireOwnTool = requireOwnTool,
                recruitmentNumber = recruitmentNumber,
                minAge = minAge,
                maxAge = maxAge,
                genderRequire = genderRequire,
                endDate = endDate,
                remark = remark,
                rewardTemplateCode = rewardTemplateCode,
                rewardDoc = rewardDoc,
                rewardSubDoc = rewardSubDoc,
                pictures = pictures,
                isAudited = isAudited,
                hasAccepted = hasAccepted,
                agreementOrderStatus = agreementOrderStatus,
                showCallPhone = showCallPhone,
                agreementOrderStatusDesc = agreementOrderStatusDesc,
                statusForWorker = statusForWorker,
                statusDescForWorker = statusDescForWorker,
                statusForBoss = statusForBoss,
                statusDescForBoss = statusDescForBoss,
                leftCount = leftCount,
                overDays = overDays,
                leftDays = leftDays,
                arrivalLeftDays = arrivalLeftDays,
                createPerson = createPerson,
                quotationType = quotationType,
                showWxShare = showWxShare,
                needHide = needHide,
                certificationStatus = certificationStatus,
                certificationType = certificationType,
                projectType = projectType,
                page = page,
                rewardPicture = rewardPicture,
                createAt = createAt,
                needCertification = needCertification,
                isSassProject = isSassProject!!,
                priceConstraints = priceConstraints,
                allPriceConstraints = allPriceConstraints,
                agreementRewardVO = agreementRewardVO
            )
        } else {
            // Reflective path for any missing key. The volatile field is read once into a local so
            // the null check and the later use see the same value.
            val localConstructor = cachedConstructor
            // Suppresses a Kotlin visibility warning that the reflective lookup below would
            // otherwise raise for the parameter types it names.
            @Suppress("INACCESSIBLE_TYPE")
            val constructorToUse = if (localConstructor == null) {
                // This is the signature of the Kotlin default-argument constructor. It lists the
                // 73 property types in declaration order, with boxed classes for nullable
                // properties and the primitive boolean for isSassProject, followed by three
                // primitive Int masks and the marker class. If this list drifts from the bean's
                // parameters, getDeclaredConstructor throws NoSuchMethodException.
                val newConstructor = LabourDetailBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, ProjectAddress::class.java, RecruitJobProfession::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java, LabourStatus::class.java, String::class.java, LabourStatus::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, LabourBossInfoBean::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, CertificationType::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, AgreementRewardVO::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored so that later calls with missing keys skip the reflective lookup.
                this.cachedConstructor = newConstructor
                newConstructor
            } else {
                // Reuses the constructor found by an earlier call.
                localConstructor
            }
            // The three masks are passed as the Int arguments. Each set bit tells the constructor
            // to ignore the value passed for that parameter and use the declared default; the
            // trailing null fills the marker slot. Example: JSON without "remark" (index 40)
            // leaves bit 8 (256) of mask1 set, so remark gets its declared default regardless of
            // the null passed here.
            return constructorToUse.newInstance(
                formId,
                postingOrderId,
                projectId,
                activityUserRecordId,
                projectName,
                professionName,
                professionId,
                permitNumber,
                superviseTagDesc,
                superviseTagIcon,
                projectAddress,
                professionSkill,
                quotation,
                quotationUnitCode,
                quotationUnitName,
                isQuotationNegotiable,
                estimatedQuantity,
                estimatedQuantityUnitCode,
                estimatedQuantityUnitName,
                workDuration,
                workDurationUnit,
                expectedArrivalDate,
                estimatedDuration,
                estimatedDurationUnit,
                settlementMethod,
                workingEnvironmentsDesc,
                workingEnvironments,
                accommodationMealsTypeDesc,
                accommodationMealsType,
                mealsType,
                mealsTypeDesc,
                accommodationType,
                accommodationTypeDesc,
                requireCertification,
                requireOwnTool,
                recruitmentNumber,
                minAge,
                maxAge,
                genderRequire,
                endDate,
                remark,
                rewardTemplateCode,
                rewardDoc,
                rewardSubDoc,
                pictures,
                isAudited,
                hasAccepted,
                agreementOrderStatus,
                showCallPhone,
                agreementOrderStatusDesc,
                statusForWorker,
                statusDescForWorker,
                statusForBoss,
                statusDescForBoss,
                leftCount,
                overDays,
                leftDays,
                arrivalLeftDays,
                createPerson,
                quotationType,
                showWxShare,
                needHide,
                certificationStatus,
                certificationType,
                projectType,
                page,
                rewardPicture,
                createAt,
                needCertification,
                isSassProject,
                priceConstraints,
                allPriceConstraints,
                agreementRewardVO,
                mask0,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Writes the bean as one JSON object with all 73 names in table order. The bean itself must be
     * non-null, so callers needing null support wrap this adapter with nullSafe. Null property
     * values are still handed to the delegates, and whether a name with a null value appears in
     * the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: LabourDetailBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name is written before its value. Every property goes through the same delegate
        // adapter that fromJson uses for it, so output read back by this adapter decodes with the
        // same types.
        writer.beginObject()
        writer.name("formId")
        stringAdapter.toJson(writer, value_.formId)

        writer.name("postingOrderId")
        stringAdapter.toJson(writer, value_.postingOrderId)

        writer.name("projectId")
        longAdapter.toJson(writer, value_.projectId)

        writer.name("activityUserRecordId")
        longAdapter.toJson(writer, value_.activityUserRecordId)

        writer.name("projectName")
        stringAdapter.toJson(writer, value_.projectName)

        writer.name("professionName")
        stringAdapter.toJson(writer, value_.professionName)

        writer.name("professionId")
        longAdapter.toJson(writer, value_.professionId)

        writer.name("permitNumber")
        stringAdapter.toJson(writer, value_.permitNumber)

        writer.name("superviseTagDesc")
        stringAdapter.toJson(writer, value_.superviseTagDesc)

        writer.name("superviseTagIcon")
        stringAdapter.toJson(writer, value_.superviseTagIcon)

        writer.name("projectAddress")
        nullableProjectAddressAdapter.toJson(writer, value_.projectAddress)

        writer.name("professionSkill")
        professionSkillAdapter.toJson(writer, value_.professionSkill)

        writer.name("quotation")
        stringAdapter.toJson(writer, value_.quotation)

        writer.name("quotationUnitCode")
        stringAdapter.toJson(writer, value_.quotationUnitCode)

        writer.name("quotationUnitName")
        stringAdapter.toJson(writer, value_.quotationUnitName)

        writer.name("isQuotationNegotiable")
        booleanAdapter.toJson(writer, value_.isQuotationNegotiable)

        writer.name("estimatedQuantity")
        stringAdapter.toJson(writer, value_.estimatedQuantity)

        writer.name("estimatedQuantityUnitCode")
        stringAdapter.toJson(writer, value_.estimatedQuantityUnitCode)

        writer.name("estimatedQuantityUnitName")
        stringAdapter.toJson(writer, value_.estimatedQuantityUnitName)

        writer.name("workDuration")
        stringAdapter.toJson(writer, value_.workDuration)

        writer.name("workDurationUnit")
        stringAdapter.toJson(writer, value_.workDurationUnit)

        writer.name("expectedArrivalDate")
        longAdapter.toJson(writer, value_.expectedArrivalDate)

        writer.name("estimatedDuration")
        stringAdapter.toJson(writer, value_.estimatedDuration)

        writer.name("estimatedDurationUnit")
        stringAdapter.toJson(writer, value_.estimatedDurationUnit)

        writer.name("settlementMethod")
        stringAdapter.toJson(writer, value_.settlementMethod)

        writer.name("workingEnvironmentsDesc")
        // The four List<String> properties share workingEnvironmentsAdapter here too, matching
        // branches 25 to 28 of fromJson.
        workingEnvironmentsAdapter.toJson(writer, value_.workingEnvironmentsDesc)

        writer.name("workingEnvironments")
        workingEnvironmentsAdapter.toJson(writer, value_.workingEnvironments)

        writer.name("accommodationMealsTypeDesc")
        workingEnvironmentsAdapter.toJson(writer, value_.accommodationMealsTypeDesc)

        writer.name("accommodationMealsType")
        workingEnvironmentsAdapter.toJson(writer, value_.accommodationMealsType)

        writer.name("mealsType")
        stringAdapter.toJson(writer, value_.mealsType)

        writer.name("mealsTypeDesc")
        stringAdapter.toJson(writer, value_.mealsTypeDesc)

        writer.name("accommodationType")
        stringAdapter.toJson(writer, value_.accommodationType)

        writer.name("accommodationTypeDesc")
        stringAdapter.toJson(writer, value_.accommodationTypeDesc)

        writer.name("requireCertification")
        booleanAdapter.toJson(writer, value_.requireCertification)

        writer.name("requireOwnTool")
        booleanAdapter.toJson(writer, value_.requireOwnTool)

        writer.name("recruitmentNumber")
        stringAdapter.toJson(writer, value_.recruitmentNumber)

        writer.name("minAge")
        intAdapter.toJson(writer, value_.minAge)

        writer.name("maxAge")
        intAdapter.toJson(writer, value_.maxAge)

        writer.name("genderRequire")
        stringAdapter.toJson(writer, value_.genderRequire)

        writer.name("endDate")
        longAdapter.toJson(writer, value_.endDate)

        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)

        writer.name("rewardTemplateCode")
        stringAdapter.toJson(writer, value_.rewardTemplateCode)

        writer.name("rewardDoc")
        stringAdapter.toJson(writer, value_.rewardDoc)

        writer.name("rewardSubDoc")
        stringAdapter.toJson(writer, value_.rewardSubDoc)

        writer.name("pictures")
        // pictures is written with picturesAdapter, the same delegate fromJson uses for it.
        picturesAdapter.toJson(writer, value_.pictures)

        writer.name("isAudited")
        booleanAdapter.toJson(writer, value_.isAudited)

        writer.name("hasAccepted")
        booleanAdapter.toJson(writer, value_.hasAccepted)

        writer.name("agreementOrderStatus")
        stringAdapter.toJson(writer, value_.agreementOrderStatus)

        writer.name("showCallPhone")
        booleanAdapter.toJson(writer, value_.showCallPhone)

        writer.name("agreementOrderStatusDesc")
        stringAdapter.toJson(writer, value_.agreementOrderStatusDesc)

        writer.name("statusForWorker")
        statusForWorkerAdapter.toJson(writer, value_.statusForWorker)

        writer.name("statusDescForWorker")
        stringAdapter.toJson(writer, value_.statusDescForWorker)

        writer.name("statusForBoss")
        // statusForBoss is written with the adapter held in statusForWorkerAdapter, the same one
        // fromJson uses for it.
        statusForWorkerAdapter.toJson(writer, value_.statusForBoss)

        writer.name("statusDescForBoss")
        stringAdapter.toJson(writer, value_.statusDescForBoss)

        writer.name("leftCount")
        intAdapter.toJson(writer, value_.leftCount)

        writer.name("overDays")
        intAdapter.toJson(writer, value_.overDays)

        writer.name("leftDays")
        intAdapter.toJson(writer, value_.leftDays)

        writer.name("arrivalLeftDays")
        intAdapter.toJson(writer, value_.arrivalLeftDays)

        writer.name("createPerson")
        nullableLabourBossInfoBeanAdapter.toJson(writer, value_.createPerson)

        writer.name("quotationType")
        stringAdapter.toJson(writer, value_.quotationType)

        writer.name("showWxShare")
        booleanAdapter.toJson(writer, value_.showWxShare)

        writer.name("needHide")
        booleanAdapter.toJson(writer, value_.needHide)

        writer.name("certificationStatus")
        stringAdapter.toJson(writer, value_.certificationStatus)

        writer.name("certificationType")
        nullableCertificationTypeAdapter.toJson(writer, value_.certificationType)

        writer.name("projectType")
        stringAdapter.toJson(writer, value_.projectType)

        writer.name("page")
        stringAdapter.toJson(writer, value_.page)

        writer.name("rewardPicture")
        stringAdapter.toJson(writer, value_.rewardPicture)

        writer.name("createAt")
        longAdapter.toJson(writer, value_.createAt)

        writer.name("needCertification")
        booleanAdapter.toJson(writer, value_.needCertification)

        writer.name("isSassProject")
        // isSassProject is non-null in the bean, so the primitive-bound adapter always receives a
        // value to write.
        booleanAdapter_.toJson(writer, value_.isSassProject)

        writer.name("priceConstraints")
        listOfHisTaskVoAdapter.toJson(writer, value_.priceConstraints)

        writer.name("allPriceConstraints")
        listOfHisTaskVoAdapter.toJson(writer, value_.allPriceConstraints)

        writer.name("agreementRewardVO")
        nullableAgreementRewardVOAdapter.toJson(writer, value_.agreementRewardVO)
        // Closes the object opened at the top of this method. Because every name above is followed
        // by exactly one value, the writer is back at the enclosing level after this call.
        writer.endObject()
    }
}
