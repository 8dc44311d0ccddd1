package com.evnelin.compare

/**
 * A file path found only in the original tree, given as a plain string.
 */
data class MissingFile(
    val file: String
) : Difference
