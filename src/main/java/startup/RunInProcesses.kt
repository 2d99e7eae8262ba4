package startup

/**
 * The app processes (name suffixes such as ":web") in which a startup task runs.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RunInProcesses(val process: Array<String>)
