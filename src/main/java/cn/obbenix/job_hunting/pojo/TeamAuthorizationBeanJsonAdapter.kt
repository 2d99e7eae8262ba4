/*
 * Converts TeamAuthorizationBean to and from a JSON object whose only key is isAuthorization,
 * handing the value itself to a Moshi boolean adapter. Reading rejects a null or absent value and
 * skips unknown keys.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamAuthorizationBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TeamAuthorizationBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAuthorization")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAuthorization")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TeamAuthorizationBean").append(')') }

  /**
   * If the key appears more than once, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): TeamAuthorizationBean {
    var _reader = reader
    var _isAuthorization: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _isAuthorization = booleanAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("isAuthorization", "isAuthorization", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Reaching here with no value means the key never appeared, so missingProperty is raised
    // instead of building a bean.
    return TeamAuthorizationBean(
        isAuthorization = _isAuthorization ?: throw Util.missingProperty("isAuthorization", "isAuthorization", _reader)
    )
  }

  /**
   * Null input throws; a caller that needs null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TeamAuthorizationBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAuthorization")
    booleanAdapter.toJson(writer, value_.isAuthorization)
    writer.endObject()
  }
}
