package com.evnelin.compare

/**
 * A directory path found only in the original tree, given as a plain string.
 */
data class MissingDirectory(
    val directory: String
) : Difference
