package cn.obbenix.job_hunting.utils

/** Reads the codes of a recruit record as its pages show them. */
object Formatter {
    /** Project status of a project typed in by hand (it waits for verification). */
    const val PROJECT_MANUAL = "1"

    /**
     * A record's project status: true for a project typed in by hand ([PROJECT_MANUAL]), false for
     * one of the publisher's managed projects, null when the record names no project.
     */
    fun isVerified(projectStatus: String?): Boolean? = projectStatus?.let { it == PROJECT_MANUAL }
}
