package com.evnelin.compare

/**
 * A file path that the shown types record as missing, given as a plain string.
 */
data class MissingFile(
    val file: String
) : Difference
