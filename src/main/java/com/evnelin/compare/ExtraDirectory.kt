package com.evnelin.compare

/**
 * A directory path that the shown types record as extra, given as a plain string.
 */
data class ExtraDirectory(
    val directory: String
) : Difference
