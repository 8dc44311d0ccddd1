/*
 * Pins the exact text PrettyPrintDifferences produces. The input mixes all kinds out of order, so
 * the expected string shows the grouping order: missing directories, missing files, extra
 * directories, extra files, then content differences, with each section sorted by path.
 */
package com.evnelin.compare

import com.evnelin.compare.ContentDelta.ContentDeltaType.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * Pins the message that PrettyPrintDifferences builds from a list of differences.
 */
class PrettyPrintDifferencesTest {

    @Test
    fun `prints each section in order with sorted paths and one-based line numbers`() {
        val differences = listOf(
                MissingFile(file = "b.txt"),
                ExtraDirectory(directory = "w"),
                MissingDirectory(directory = "y"),
                ExtraFile(file = "d.txt"),
                ContentDifference(file = "f.txt", deltas = listOf(
                        ContentDelta(chunk(0, "old"), chunk(0, "new"), CHANGE),
                        ContentDelta(chunk(2), chunk(3, "added"), INSERT),
                        ContentDelta(chunk(5, "gone"), chunk(6), DELETE)
                )),
                MissingFile(file = "a.txt"),
                ExtraDirectory(directory = "v"),
                MissingDirectory(directory = "x"),
                ExtraFile(file = "c.txt")
        )

        assertEquals(
                "Missing Directories:\n\tx\n\ty\n\n" +
                        "Missing Files:\n\ta.txt\n\tb.txt\n\n" +
                        "Extra Directories:\n\tv\n\tw\n\n" +
                        "Extra Files:\n\tc.txt\n\td.txt\n\n" +
                        "f.txt:" +
                        "\n\tChanged content at line 1:\n\t\tfrom ->\n\t\told\n\t\tto ->\n\t\tnew\n" +
                        "\n\tInserted content at line 4:\n\t\tadded\n" +
                        "\n\tMissing content at line 6:\n\t\tgone\n",
                PrettyPrintDifferences().print(differences)
        )
    }

    @Test
    fun `keeps the separators of empty sections and drops a heading whose paths are all blank`() {
        // A lone blank path leaves every heading out. Only the two newlines that follow each of
        // the four sections remain, eight in all.
        assertEquals("\n".repeat(8), PrettyPrintDifferences().print(listOf(MissingFile(file = " "))))
    }
}
