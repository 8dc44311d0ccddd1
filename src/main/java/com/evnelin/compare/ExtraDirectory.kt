package com.evnelin.compare

/**
 * A directory path found only in the revised tree, given as a plain string.
 */
data class ExtraDirectory(
    val directory: String
) : Difference
