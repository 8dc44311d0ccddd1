/*
 * Builds identical trees under two temporary directories and checks that the assertion passes. It
 * then adds a file to each side and changes a shared file, so the same assertion must throw.
 */
package com.evnelin.compare

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

/**
 * The fluent assertion over two trees written in temporary directories.
 */
class AssertDirectoriesTest {

    @Test
    fun `passes on equal trees and fails with the printed differences otherwise`(@TempDir expected: Path, @TempDir actual: Path) {
        for (root in listOf(expected, actual)) {
            writeFile(root, "top.txt", "top")
            writeFile(root, "a/one.txt", "one")
            writeFile(root, "a/b/two.txt", "two", "lines")
        }
        AssertDirectories.assertThat(actual).isEqualTo(expected)

        writeFile(expected, "a/b/three.txt", "three")
        writeFile(actual, "a/four.txt", "four")
        writeFile(actual, "top.txt", "changed")

        val error = assertThrows<AssertionError> { AssertDirectories.assertThat(actual).isEqualTo(expected) }
        // actual is the revised side and expected the original. So three.txt, which only expected
        // has, is missing, and four.txt is extra. The message must match this printout exactly.
        assertEquals(PrettyPrintDifferences().print(listOf(
                MissingFile(file = "a/b/three.txt"),
                ExtraFile(file = "a/four.txt"),
                ContentDifference(file = "top.txt", deltas = listOf(
                        ContentDelta(chunk(0, "top"), chunk(0, "changed"), ContentDelta.ContentDeltaType.CHANGE)))
        )), error.message)
    }
}
