/*
 * Renders a list of Difference values as a plain-text report. print groups entries by subtype,
 * sorts the path-based ones by name and lays out four titled sections, then appends per-file
 * content listings built by toString. Nesting depth in the output follows which newline-plus-tab
 * constant a piece is joined with.
 */
package com.evnelin.compare

import com.evnelin.compare.ContentDelta.ContentDeltaType.*

class PrettyPrintDifferences {

    // Each level starts a new line, indented one tab deeper than the previous level.
    companion object {
        const val level1 = "\n"
        const val level2 = "\n\t"
        const val level3 = "\n\t\t"

        const val twoBlankLines = "\n\n"
    }

    fun print(differences: List<Difference>): String {

        // Content differences keep their input order, unlike the path lists below, which are
        // sorted.
        val contentDifferences = differences.filterIsInstance<ContentDifference>()
                .joinToString(separator = level1) {
                    toString(it)
                }

        val missingFiles = differences.filterIsInstance<MissingFile>()
                .sortedBy { it.file }
                .joinToString(separator = level2) { it.file }

        val missingDirectories = differences.filterIsInstance<MissingDirectory>()
                .sortedBy { it.directory }
                .joinToString(separator = level2) { it.directory }

        val extraFiles = differences.filterIsInstance<ExtraFile>()
                .sortedBy { it.file }
                .joinToString(separator = level2) { it.file }

        val extraDirectories = differences.filterIsInstance<ExtraDirectory>()
                .sortedBy { it.directory }
                .joinToString(separator = level2) { it.directory }

        // A header appears only when its list has entries; otherwise the section is an empty
        // string.
        val missingDirectoriesString = if(missingDirectories.isNotBlank()) "Missing Directories:$level2$missingDirectories" else ""
        val missingFilesString = if(missingFiles.isNotBlank()) "Missing Files:$level2$missingFiles" else ""
        val extraDirectoriesString = if(extraDirectories.isNotBlank()) "Extra Directories:$level2$extraDirectories" else ""
        val extraFilesString = if(extraFiles.isNotBlank()) "Extra Files:$level2$extraFiles" else ""

        // Separators are added even around empty sections, so an empty input list yields eight
        // newline characters.
        return "$missingDirectoriesString$twoBlankLines$missingFilesString$twoBlankLines$extraDirectoriesString$twoBlankLines$extraFilesString$twoBlankLines$contentDifferences"
    }

    private fun toString(contentDifference: ContentDifference): String {
        // Each delta string starts with level2 and ends with level1, so joining them with no
        // separator still puts each on its own indented lines.
        val deltas = contentDifference.deltas.map { delta ->
            val originalLines = delta.original.lines
                    .joinToString(separator = level3) { it.line }

            val revisedLines = delta.revised.lines
                    .joinToString(separator = level3) { it.line }

            when (delta.type) {
                DELETE -> "${level2}Missing content at line ${delta.original.position + 1}:$level3$originalLines$level1"
                INSERT -> "${level2}Inserted content at line ${delta.revised.position + 1}:$level3$revisedLines$level1"
                // CHANGE reports the original side's position, not the revised one.
                CHANGE -> "${level2}Changed content at line ${delta.original.position + 1}:${level3}from ->$level3$originalLines${level3}to ->${level3}${revisedLines}$level1"
            }

        }.joinToString("")

        return "${contentDifference.file}:$deltas"
    }
}
