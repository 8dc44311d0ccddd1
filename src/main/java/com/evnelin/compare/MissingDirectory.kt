package com.evnelin.compare

/**
 * A directory path that the shown types record as missing, given as a plain string.
 */
data class MissingDirectory(
    val directory: String
) : Difference
