/*
 * Wraps one line of text; as a data class, it compares equal by its string.
 */
package com.evnelin.compare

data class ContentLine(
    val line: String
)
