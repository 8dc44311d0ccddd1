package com.evnelin.compare

/**
 * A file path that the shown types record as extra, given as a plain string.
 */
data class ExtraFile(
    val file: String
) : Difference
