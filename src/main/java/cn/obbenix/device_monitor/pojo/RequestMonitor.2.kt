/*
 * Defines an embedded Realm class holding one request's timings and outcome, where each of the
 * eight properties reads and writes either a private backing field or stored data. The choice
 * depends on io_realm_kotlin_objectReference: while it is null every accessor touches only its
 * field. Once it is set, getters fetch the value by column key and setters refuse primary-key
 * writes, wrap the value and pass it to RealmObjectHelper.D. The companion gives the runtime a
 * blank-instance factory, a map from names to backing fields, the embedded class kind and the
 * schema. Property names appear in the accessors, the map and the schema, so adding or renaming
 * one means changing all of them together.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.JsonClass
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.a0_2
import io.realm.kotlin.internal.interop.d_2
import io.realm.kotlin.internal.interop.g_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.l
import io.realm.kotlin.internal.interop.l0_2
import io.realm.kotlin.internal.interop.s0_2
import kind.RunnableContract
import policy.UpdatePolicy
import realmschema.RealmPropertyFactory
import realmschema.RealmSchema
import types.LoadSirContract
import types.RealmObjectProxy
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Embedded Realm object with the timings and outcome of one monitored request.
 * Each property reads and writes the local field while unmanaged and the Realm value once managed.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JsonClass(generateAdapter = true)
public open class RequestMonitor public constructor() : RealmObjectProxy, RealmObjectInternal {
  /**
   * Backing value for dns, used only while the object is unmanaged; a new instance reads 0 until
   * it is set.
   */
  private var dnsField: Long = 0L

  private var tlsField: Long = 0L

  private var tcpField: Long = 0L

  private var responseField: Long = 0L

  /**
   * Like the other four timing fields, it starts at 0 and is ignored by the accessors once a
   * reference is attached.
   */
  private var totalTimeField: Long = 0L

  /**
   * Unmanaged default outcome is false, so a fresh instance reports an unsuccessful request until
   * successfully is assigned.
   */
  private var successfullyField: Boolean = false

  /**
   * The two text fields are the only nullable backing values, and null is also their default.
   */
  private var networkCheckField: String? = null

  private var failedReasonField: String? = null

  /**
   * Null while unmanaged, and every accessor below branches on it. Assigning it switches all eight
   * properties from their backing fields to stored values at once. After that, whatever was left
   * in the backing fields is no longer returned by the accessors.
   */
  public override var io_realm_kotlin_objectReference: RealmObjectReference<RequestMonitor>? =
      null

  /**
   * Equality, hashing and the text form are all handed to RealmObjectHelper with this instance;
   * none of them reads the backing fields in this class.
   */
  public override fun `equals`(other: Any?): Boolean = RealmObjectHelper.A(this,
      other)

  public override fun hashCode(): Int = RealmObjectHelper.B(this)

  public override fun toString(): String = RealmObjectHelper.C(this)

  /**
   * Pattern shared by the Long properties: tls, tcp, response and totalTime repeat it with only
   * the property name changed.
   */
  public var dns: Long
    get() {
      // Copied into a local because a mutable open property cannot be smart-cast. The null check
      // and the later calls then use the same reference even if the property is reassigned in
      // between.
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      return if (io_realm_kotlin_objectReference == null) dnsField  else {
        // The column key is looked up by the literal name on every read, so this string must match
        // the schema entry and the companion map key exactly.
        val realmValue =
            RealmInterop.f0(k_2,
        io_realm_kotlin_objectReference.j(), io_realm_kotlin_objectReference.L("dns").key)
    // When the value's type tag equals the native value of RLM_TYPE_NULL, takeUnless yields null
    // and the let is skipped. Otherwise the value is converted to a Long before the cast.
    realmValue.takeUnless { it.l() == s0_2.RLM_TYPE_NULL.nativeValue }?.let {
    l0_2.a(it).f().g()
    }
      as Long
      }
    }
    set(`value`) {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      if (io_realm_kotlin_objectReference == null) this.dnsField = value else {
        // Boxing to Any lets the when below test types. For a Long neither the String nor the
        // ByteArray branch can match, so a value such as 120 always ends in n(120).
        val dns: Any = value
        io_realm_kotlin_objectReference.B()
        // The key is fetched here as well as in the getter; both use the same literal name.
        val realmKey = io_realm_kotlin_objectReference.L("dns").key
        val schema = io_realm_kotlin_objectReference.G()
        // When primaryKey() returns null, the whole check below is skipped and the write goes
        // straight on to building the value.
        val realmPrimaryKey = schema.primaryKey()?.key
        if (realmPrimaryKey != null) {
          // Writing the primary-key property is refused with IllegalArgumentException before the
          // builder is created, so this path needs no cleanup.
          if (realmKey == realmPrimaryKey) {
            val propertyName = schema.propertyForKey(realmPrimaryKey)!!.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${io_realm_kotlin_objectReference.E()}.${propertyName}'")
          }
        }
        val updatePolicy = UpdatePolicy.ERROR
        val cache = mutableMapOf<RealmObjectReference<out LoadSirContract>, RealmObjectReference<out LoadSirContract>>()
        val realmValueBuilder = l()
        val realmValueArgument =
        when (dns) {
          is String -> realmValueBuilder.i(dns)
          is ByteArray -> realmValueBuilder.g(dns)
          else -> realmValueBuilder.n(dns as Long)
        }
        // The try/finally makes b() run on the builder whether D returns or throws, so it runs
        // exactly once for each managed write.
        try {
          RealmObjectHelper.D(io_realm_kotlin_objectReference, realmKey, realmValueArgument)
        } finally {
          realmValueBuilder.b()
        }
      }
    }

  /**
   * Nullable String pattern, shared with networkCheck. The getter returns null both for an unset
   * unmanaged field and for a stored value whose type tag is RLM_TYPE_NULL.
   */
  public var failedReason: String?
    get() {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      return if (io_realm_kotlin_objectReference == null) failedReasonField  else {
        val realmValue =
            RealmInterop.f0(k_2,
        io_realm_kotlin_objectReference.j(), io_realm_kotlin_objectReference.L("failedReason").key)
    realmValue.takeUnless { it.l() == s0_2.RLM_TYPE_NULL.nativeValue }?.let {
    l0_2.a(it).f().j()
    }
      as String?
      }
    }
    set(`value`) {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      // Unlike the Long setters, the value is not boxed into Any first, and the when below only
      // separates null from non-null.
      if (io_realm_kotlin_objectReference == null) this.failedReasonField = value else {
        io_realm_kotlin_objectReference.B()
        val realmKey = io_realm_kotlin_objectReference.L("failedReason").key
        val schema = io_realm_kotlin_objectReference.G()
        val realmPrimaryKey = schema.primaryKey()?.key
        if (realmPrimaryKey != null) {
          if (realmKey == realmPrimaryKey) {
            val propertyName = schema.propertyForKey(realmPrimaryKey)!!.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${io_realm_kotlin_objectReference.E()}.${propertyName}'")
          }
        }
        val updatePolicy = UpdatePolicy.ERROR
        val cache = mutableMapOf<RealmObjectReference<out LoadSirContract>, RealmObjectReference<out LoadSirContract>>()
        val realmValueBuilder = l()
        val realmValueArgument =
        when (value) {
          // A null assignment goes to the builder's l() branch and never to i(), so clearing the
          // field is a different call from writing text.
          null -> realmValueBuilder.l()
          else -> realmValueBuilder.i(value)
        }
        try {
          RealmObjectHelper.D(io_realm_kotlin_objectReference, realmKey, realmValueArgument)
        } finally {
          realmValueBuilder.b()
        }
      }
    }

  /**
   * Same read and write steps as failedReason, with only the column name differing.
   */
  public var networkCheck: String?
    get() {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      return if (io_realm_kotlin_objectReference == null) networkCheckField  else {
        val realmValue =
            RealmInterop.f0(k_2,
        io_realm_kotlin_objectReference.j(), io_realm_kotlin_objectReference.L("networkCheck").key)
    realmValue.takeUnless { it.l() == s0_2.RLM_TYPE_NULL.nativeValue }?.let {
    l0_2.a(it).f().j()
    }
      as String?
      }
    }
    set(`value`) {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      // Unmanaged writes store null or text unchanged; nothing is converted or validated.
      if (io_realm_kotlin_objectReference == null) this.networkCheckField = value else {
        io_realm_kotlin_objectReference.B()
        val realmKey = io_realm_kotlin_objectReference.L("networkCheck").key
        val schema = io_realm_kotlin_objectReference.G()
        val realmPrimaryKey = schema.primaryKey()?.key
        if (realmPrimaryKey != null) {
          if (realmKey == realmPrimaryKey) {
            val propertyName = schema.propertyForKey(realmPrimaryKey)!!.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${io_realm_kotlin_objectReference.E()}.${propertyName}'")
          }
        }
        val updatePolicy = UpdatePolicy.ERROR
        val cache = mutableMapOf<RealmObjectReference<out LoadSirContract>, RealmObjectReference<out LoadSirContract>>()
        val realmValueBuilder = l()
        val realmValueArgument =
        when (value) {
          // Example: assigning null writes through l(), and assigning a string writes through
          // i(value); both then reach D inside the same try/finally.
          null -> realmValueBuilder.l()
          else -> realmValueBuilder.i(value)
        }
        try {
          RealmObjectHelper.D(io_realm_kotlin_objectReference, realmKey, realmValueArgument)
        } finally {
          realmValueBuilder.b()
        }
      }
    }

  /**
   * Long property using the same boxing and INT column as dns.
   */
  public var response: Long
    get() {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      return if (io_realm_kotlin_objectReference == null) responseField  else {
        val realmValue =
            RealmInterop.f0(k_2,
        io_realm_kotlin_objectReference.j(), io_realm_kotlin_objectReference.L("response").key)
    realmValue.takeUnless { it.l() == s0_2.RLM_TYPE_NULL.nativeValue }?.let {
    l0_2.a(it).f().g()
    }
      as Long
      }
    }
    set(`value`) {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      if (io_realm_kotlin_objectReference == null) this.responseField = value else {
        // The local shadows the property name inside this setter, so the when below tests the
        // boxed value and not the property.
        val response: Any = value
        io_realm_kotlin_objectReference.B()
        val realmKey = io_realm_kotlin_objectReference.L("response").key
        val schema = io_realm_kotlin_objectReference.G()
        val realmPrimaryKey = schema.primaryKey()?.key
        if (realmPrimaryKey != null) {
          if (realmKey == realmPrimaryKey) {
            val propertyName = schema.propertyForKey(realmPrimaryKey)!!.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${io_realm_kotlin_objectReference.E()}.${propertyName}'")
          }
        }
        val updatePolicy = UpdatePolicy.ERROR
        val cache = mutableMapOf<RealmObjectReference<out LoadSirContract>, RealmObjectReference<out LoadSirContract>>()
        val realmValueBuilder = l()
        val realmValueArgument =
        when (response) {
          is String -> realmValueBuilder.i(response)
          is ByteArray -> realmValueBuilder.g(response)
          else -> realmValueBuilder.n(response as Long)
        }
        try {
          RealmObjectHelper.D(io_realm_kotlin_objectReference, realmKey, realmValueArgument)
        } finally {
          realmValueBuilder.b()
        }
      }
    }

  /**
   * The getter converts with n() instead of the g() used by the Long properties, and an unmanaged
   * instance reads false until set.
   */
  public var successfully: Boolean
    get() {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      return if (io_realm_kotlin_objectReference == null) successfullyField  else {
        val realmValue =
            RealmInterop.f0(k_2,
        io_realm_kotlin_objectReference.j(), io_realm_kotlin_objectReference.L("successfully").key)
    realmValue.takeUnless { it.l() == s0_2.RLM_TYPE_NULL.nativeValue }?.let {
    l0_2.a(it).f().n()
    }
      as Boolean
      }
    }
    set(`value`) {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      if (io_realm_kotlin_objectReference == null) this.successfullyField = value else {
        // Boxed to Any so the when can test types. A Boolean matches none of String, ByteArray or
        // Long.
        val successfully: Any = value
        io_realm_kotlin_objectReference.B()
        val realmKey = io_realm_kotlin_objectReference.L("successfully").key
        val schema = io_realm_kotlin_objectReference.G()
        val realmPrimaryKey = schema.primaryKey()?.key
        if (realmPrimaryKey != null) {
          if (realmKey == realmPrimaryKey) {
            val propertyName = schema.propertyForKey(realmPrimaryKey)!!.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${io_realm_kotlin_objectReference.E()}.${propertyName}'")
          }
        }
        val updatePolicy = UpdatePolicy.ERROR
        val cache = mutableMapOf<RealmObjectReference<out LoadSirContract>, RealmObjectReference<out LoadSirContract>>()
        // Worked case: for value = true the boxed Boolean skips the first three branches and
        // reaches k(true). The Long branch can never match for this property.
        val realmValueBuilder = l()
        val realmValueArgument =
        when (successfully) {
          is String -> realmValueBuilder.i(successfully)
          is ByteArray -> realmValueBuilder.g(successfully)
          is Long -> realmValueBuilder.n(successfully)
          else -> realmValueBuilder.k(value)
        }
        try {
          RealmObjectHelper.D(io_realm_kotlin_objectReference, realmKey, realmValueArgument)
        } finally {
          realmValueBuilder.b()
        }
      }
    }

  /**
   * Long property using the same key lookup, null-tag test and g() conversion as dns.
   */
  public var tcp: Long
    get() {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      return if (io_realm_kotlin_objectReference == null) tcpField  else {
        val realmValue =
            RealmInterop.f0(k_2,
        io_realm_kotlin_objectReference.j(), io_realm_kotlin_objectReference.L("tcp").key)
    realmValue.takeUnless { it.l() == s0_2.RLM_TYPE_NULL.nativeValue }?.let {
    l0_2.a(it).f().g()
    }
      as Long
      }
    }
    set(`value`) {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      if (io_realm_kotlin_objectReference == null) this.tcpField = value else {
        // Same boxing as dns; a tcp value always goes through n().
        val tcp: Any = value
        io_realm_kotlin_objectReference.B()
        val realmKey = io_realm_kotlin_objectReference.L("tcp").key
        val schema = io_realm_kotlin_objectReference.G()
        val realmPrimaryKey = schema.primaryKey()?.key
        if (realmPrimaryKey != null) {
          if (realmKey == realmPrimaryKey) {
            val propertyName = schema.propertyForKey(realmPrimaryKey)!!.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${io_realm_kotlin_objectReference.E()}.${propertyName}'")
          }
        }
        val updatePolicy = UpdatePolicy.ERROR
        val cache = mutableMapOf<RealmObjectReference<out LoadSirContract>, RealmObjectReference<out LoadSirContract>>()
        val realmValueBuilder = l()
        val realmValueArgument =
        when (tcp) {
          is String -> realmValueBuilder.i(tcp)
          is ByteArray -> realmValueBuilder.g(tcp)
          else -> realmValueBuilder.n(tcp as Long)
        }
        try {
          RealmObjectHelper.D(io_realm_kotlin_objectReference, realmKey, realmValueArgument)
        } finally {
          realmValueBuilder.b()
        }
      }
    }

  /**
   * Long property handled exactly like tcp apart from the column name.
   */
  public var tls: Long
    get() {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      return if (io_realm_kotlin_objectReference == null) tlsField  else {
        val realmValue =
            RealmInterop.f0(k_2,
        io_realm_kotlin_objectReference.j(), io_realm_kotlin_objectReference.L("tls").key)
    realmValue.takeUnless { it.l() == s0_2.RLM_TYPE_NULL.nativeValue }?.let {
    l0_2.a(it).f().g()
    }
      as Long
      }
    }
    set(`value`) {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      if (io_realm_kotlin_objectReference == null) this.tlsField = value else {
        // The boxed value reaches n(tls as Long), so the cast always succeeds here.
        val tls: Any = value
        io_realm_kotlin_objectReference.B()
        val realmKey = io_realm_kotlin_objectReference.L("tls").key
        val schema = io_realm_kotlin_objectReference.G()
        val realmPrimaryKey = schema.primaryKey()?.key
        if (realmPrimaryKey != null) {
          if (realmKey == realmPrimaryKey) {
            val propertyName = schema.propertyForKey(realmPrimaryKey)!!.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${io_realm_kotlin_objectReference.E()}.${propertyName}'")
          }
        }
        val updatePolicy = UpdatePolicy.ERROR
        val cache = mutableMapOf<RealmObjectReference<out LoadSirContract>, RealmObjectReference<out LoadSirContract>>()
        val realmValueBuilder = l()
        val realmValueArgument =
        when (tls) {
          is String -> realmValueBuilder.i(tls)
          is ByteArray -> realmValueBuilder.g(tls)
          else -> realmValueBuilder.n(tls as Long)
        }
        try {
          RealmObjectHelper.D(io_realm_kotlin_objectReference, realmKey, realmValueArgument)
        } finally {
          realmValueBuilder.b()
        }
      }
    }

  /**
   * Last Long property; its accessors follow the dns pattern with the name "totalTime".
   */
  public var totalTime: Long
    get() {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      return if (io_realm_kotlin_objectReference == null) totalTimeField  else {
        val realmValue =
            RealmInterop.f0(k_2,
        io_realm_kotlin_objectReference.j(), io_realm_kotlin_objectReference.L("totalTime").key)
    realmValue.takeUnless { it.l() == s0_2.RLM_TYPE_NULL.nativeValue }?.let {
    l0_2.a(it).f().g()
    }
      as Long
      }
    }
    set(`value`) {
      val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
      if (io_realm_kotlin_objectReference == null) this.totalTimeField = value else {
        // Each timing is written separately. Setting all five managed timings means five key
        // lookups and five calls to D, with no shared builder.
        val totalTime: Any = value
        io_realm_kotlin_objectReference.B()
        val realmKey = io_realm_kotlin_objectReference.L("totalTime").key
        val schema = io_realm_kotlin_objectReference.G()
        val realmPrimaryKey = schema.primaryKey()?.key
        if (realmPrimaryKey != null) {
          if (realmKey == realmPrimaryKey) {
            val propertyName = schema.propertyForKey(realmPrimaryKey)!!.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${io_realm_kotlin_objectReference.E()}.${propertyName}'")
          }
        }
        val updatePolicy = UpdatePolicy.ERROR
        val cache = mutableMapOf<RealmObjectReference<out LoadSirContract>, RealmObjectReference<out LoadSirContract>>()
        val realmValueBuilder = l()
        val realmValueArgument =
        when (totalTime) {
          is String -> realmValueBuilder.i(totalTime)
          is ByteArray -> realmValueBuilder.g(totalTime)
          else -> realmValueBuilder.n(totalTime as Long)
        }
        try {
          RealmObjectHelper.D(io_realm_kotlin_objectReference, realmKey, realmValueArgument)
        } finally {
          realmValueBuilder.b()
        }
      }
    }

  /**
   * Class-level metadata for RequestMonitor. The init block fills io_realm_kotlin_fields and
   * io_realm_kotlin_classKind when the companion is first initialized.
   */
  public companion object : RealmObjectCompanion {
    /**
     * The KClass the runtime associates with this companion.
     */
    public override var io_realm_kotlin_class: KClass<RequestMonitor> = RequestMonitor::class

    /**
     * Same string as the class name passed to d_2.h.a in io_realm_kotlin_schema; keep the two in
     * step.
     */
    public override var io_realm_kotlin_className: String = "RequestMonitor"

    /**
     * Maps each property name to its Kotlin type and a handle on its backing field; it is assigned
     * in init.
     */
    public override lateinit var io_realm_kotlin_fields: Map<String, 
        Pair<KClass<*>, KMutableProperty1<LoadSirContract, Any>>>

    public override lateinit var io_realm_kotlin_primaryKey: KMutableProperty1<RequestMonitor, Any>

    public override lateinit var io_realm_kotlin_classKind: RunnableContract

    /**
     * Returns a fresh unmanaged instance: reference null, timings 0, successfully false, text
     * fields null.
     */
    public override fun io_realm_kotlin_newInstance(): Any = RequestMonitor()

    init {
    // The map refers to the private backing fields rather than the public properties, so reading
    // or writing through it bypasses the managed branch of the accessors.
    val dnsField = RequestMonitor::dnsField as KMutableProperty1<LoadSirContract, Any>
    // These casts widen both the receiver and the value type and are unchecked. A mismatch between
    // a field and the KClass paired with it below would only show up when the handle is used.
    val tlsField = RequestMonitor::tlsField as KMutableProperty1<LoadSirContract, Any>
    val tcpField = RequestMonitor::tcpField as KMutableProperty1<LoadSirContract, Any>
    val responseField = RequestMonitor::responseField as KMutableProperty1<LoadSirContract, Any>
    val totalTimeField = RequestMonitor::totalTimeField as KMutableProperty1<LoadSirContract, Any>
    val successfullyField = RequestMonitor::successfullyField as KMutableProperty1<LoadSirContract, Any>
    val networkCheckField = RequestMonitor::networkCheckField as KMutableProperty1<LoadSirContract, Any>
    val failedReasonField = RequestMonitor::failedReasonField as KMutableProperty1<LoadSirContract, Any>
      
    // Keys match the names used in each accessor's lookup and in the schema. Each KClass follows
    // the field's Kotlin type, with String for both nullable text fields.
    io_realm_kotlin_fields = mapOf(
        "dns" to Pair(Long::class, dnsField),
        "tls" to Pair(Long::class, tlsField),
        "tcp" to Pair(Long::class, tcpField),
        "response" to Pair(Long::class, responseField),
        "totalTime" to Pair(Long::class, totalTimeField),
        "successfully" to Pair(Boolean::class, successfullyField),
        "networkCheck" to Pair(String::class, networkCheckField),
        "failedReason" to Pair(String::class, failedReasonField))
    // Embedded kind; the schema below likewise passes null where a primary-key name could go.
    io_realm_kotlin_classKind = RunnableContract.EMBEDDED
    }

    // Embedded class "RequestMonitor" without primary key and with eight properties.
    public override fun io_realm_kotlin_schema(): Any {
      // 8L equals the number of entries in the properties list below, so adding a property means
      // changing both.
      val classInfo = d_2.h.a("RequestMonitor", null, 8L, true)
      // INT is the column type for all five Long timings; only successfully uses BOOL and only the
      // two text fields use STRING.
      val intType = a0_2.RLM_PROPERTY_TYPE_INT
      // No property is a collection; all eight share this value.
      val collectionType = g_2.RLM_COLLECTION_TYPE_NONE
      val stringType = a0_2.RLM_PROPERTY_TYPE_STRING
      // Entries follow the same order as the backing fields and the map. The two string entries
      // differ from the rest only in the seventh argument, true, and they are the only properties
      // declared nullable in Kotlin.
      val properties = listOf(
          RealmPropertyFactory.createProperty("dns", "", intType, collectionType, null, "", false, false, false, false),
          RealmPropertyFactory.createProperty("tls", "", intType, collectionType, null, "", false, false, false, false),
          RealmPropertyFactory.createProperty("tcp", "", intType, collectionType, null, "", false, false, false, false),
          RealmPropertyFactory.createProperty("response", "", intType, collectionType, null, "", false, false, false, false),
          RealmPropertyFactory.createProperty("totalTime", "", intType, collectionType, null, "", false, false, false, false),
          RealmPropertyFactory.createProperty("successfully", "", a0_2.RLM_PROPERTY_TYPE_BOOL, collectionType, null, "", false, false, false, false),
          RealmPropertyFactory.createProperty("networkCheck", "", stringType, collectionType, null, "", true, false, false, false),
          RealmPropertyFactory.createProperty("failedReason", "", stringType, collectionType, null, "", true, false, false, false))
      // The class info and the eight property descriptions are returned together as one
      // RealmSchema, typed as Any by the override.
      return RealmSchema(classInfo, properties)
    }
  }
}
