/*
 * Pairs an original chunk with its revised chunk, and tags the pair as a change, an insertion or a
 * deletion.
 */
package com.evnelin.compare

data class ContentDelta(
    val original: ContentChunk,
    val revised: ContentChunk,
    val type: ContentDeltaType
) {
    enum class ContentDeltaType {
        CHANGE,
        INSERT,
        DELETE
    }
}
