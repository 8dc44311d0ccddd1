package com.evnelin.compare

/**
 * A file path found only in the revised tree, given as a plain string.
 */
data class ExtraFile(
    val file: String
) : Difference
