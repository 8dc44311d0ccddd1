/*
 * Ties a list of content deltas to one file path, so that it counts as a Difference.
 */
package com.evnelin.compare

data class ContentDifference(
    val file: String,
    val deltas: List<ContentDelta>
) : Difference
