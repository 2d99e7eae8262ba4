/*
 * Converts CardButton objects to and from JSON objects through Moshi, using per-type adapters
 * fetched once from the Moshi instance when the adapter is built. fromJson reads keys in any order
 * and records in a bitmask which of the ten known properties appeared. If all ten appeared, it
 * calls the primary constructor. Otherwise it calls Kotlin's defaults-aware constructor, found by
 * reflection and cached in constructorRef. toJson writes all ten names in a fixed order.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CardButtonJsonAdapter(moshi: Moshi) : JsonAdapter<CardButton>() {
  /**
   * The position of each name sets the index selectName returns below, from title at 0 to
   * presetButtonType at 9, so reordering these names without renumbering the when branches would
   * store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action",
      "isHighlight", "isOverCard", "executorShow", "senderShow", "actionPerformed",
      "actionPaths", "urlConfig", "presetButtonType")

  /**
   * Shared by title and presetButtonType.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionAdapter: JsonAdapter<CardActionType> = moshi.adapter(CardActionType::class.java,
      emptySet(), "action")

  /**
   * One adapter serves all five boolean properties; a JSON null makes it yield null, which
   * fromJson turns into an exception.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isHighlight")

  private val actionPathsAdapter: JsonAdapter<List<ActionPath>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActionPath::class.java), emptySet(),
      "actionPaths")

  private val urlConfigAdapter: JsonAdapter<UrlConfig?> = moshi.adapter(UrlConfig::class.java,
      emptySet(), "urlConfig")

  @Volatile
  private var constructorRef: Constructor<CardButton>? = null

  override fun fromJson(reader: JsonReader): CardButton {
    var title: String? = null
    var action: CardActionType? = null
    var isHighlight: Boolean = false
    var isOverCard: Boolean = false
    var executorShow: Boolean = false
    var senderShow: Boolean = false
    var actionPerformed: Boolean = false
    var actionPaths: List<ActionPath>? = null
    var urlConfig: UrlConfig? = null
    var presetButtonType: String? = null
    // All bits start set, and each branch clears the bit of the property it read, so a bit still
    // set after the loop means that key was absent; a repeated key overwrites the value and clears
    // the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          // An explicit JSON null for action or any boolean aborts parsing with an exception
          // naming the property instead of storing null.
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          isHighlight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHighlight",
              "isHighlight", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          isOverCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOverCard",
              "isOverCard", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          executorShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("executorShow",
              "executorShow", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          senderShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderShow",
              "senderShow", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          actionPerformed = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionPerformed", "actionPerformed", reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          actionPaths = actionPathsAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          urlConfig = urlConfigAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          presetButtonType = stringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with its low ten bits cleared, so this holds only when every key appeared;
    // JSON with only title and action leaves mask at 0xfffffffc and takes the reflective branch.
    if (mask == 0xfffffc00.toInt()) {
      return CardButton(
          title = title,
          action = action as CardActionType,
          isHighlight = isHighlight,
          isOverCard = isOverCard,
          executorShow = executorShow,
          senderShow = senderShow,
          actionPerformed = actionPerformed,
          actionPaths = actionPaths,
          urlConfig = urlConfig,
          presetButtonType = presetButtonType
      )
    } else {
      // The defaults-aware constructor takes the ten values, the mask and a marker, and uses
      // CardButton's own default for each parameter whose bit is still set, so the placeholder
      // false or null held here is ignored for missing keys.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardButton> = this.constructorRef ?:
          CardButton::class.java.getDeclaredConstructor(String::class.java, CardActionType::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, UrlConfig::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Bit i of the mask refers to argument i in this order; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          title,
          action,
          isHighlight,
          isOverCard,
          executorShow,
          senderShow,
          actionPerformed,
          actionPaths,
          urlConfig,
          presetButtonType,
          mask,
          null
      )
    }
  }

  /**
   * Writes the ten names in declaration order however the object was read; null properties go to
   * their adapters, and whether they appear in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: CardButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("isHighlight")
    booleanAdapter.toJson(writer, value_.isHighlight)
    writer.name("isOverCard")
    booleanAdapter.toJson(writer, value_.isOverCard)
    writer.name("executorShow")
    booleanAdapter.toJson(writer, value_.executorShow)
    writer.name("senderShow")
    booleanAdapter.toJson(writer, value_.senderShow)
    writer.name("actionPerformed")
    booleanAdapter.toJson(writer, value_.actionPerformed)
    writer.name("actionPaths")
    actionPathsAdapter.toJson(writer, value_.actionPaths)
    writer.name("urlConfig")
    urlConfigAdapter.toJson(writer, value_.urlConfig)
    writer.name("presetButtonType")
    stringAdapter.toJson(writer, value_.presetButtonType)
    writer.endObject()
  }

  /**
   * The capacity 32 is exactly the length of the built text.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CardButton").append(')') }
}
