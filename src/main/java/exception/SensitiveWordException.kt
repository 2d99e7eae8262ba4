package exception

/** Thrown when the content check refuses a text: [map] is the check's answer per field (false = refused). */
class SensitiveWordException(val map: Map<String, Boolean>) : Exception("sensitive words: $map")
