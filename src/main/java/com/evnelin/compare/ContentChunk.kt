/*
 * Groups a run of lines with the integer position where that run starts.
 */
package com.evnelin.compare

data class ContentChunk(
    val position: Int,
    val lines: List<ContentLine>
)
