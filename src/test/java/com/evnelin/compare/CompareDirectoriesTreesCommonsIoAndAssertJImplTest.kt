/*
 * Writes small trees under temporary directories and asserts the whole list that compare returns,
 * in any order, including the line deltas of a changed file. The helpers chunk and writeFile at
 * the end are also used by the other tests in this package.
 */
package com.evnelin.compare

import com.evnelin.compare.ContentDelta.ContentDeltaType.*
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path

/**
 * Compares small trees written in temporary directories.
 */
class CompareDirectoriesTreesCommonsIoAndAssertJImplTest {

    @Test
    fun `reports missing and extra entries and line deltas with relative paths`(@TempDir original: Path, @TempDir revised: Path) {
        writeFile(original, "same.txt", "one", "two")
        writeFile(original, "gone.txt", "gone")
        writeFile(original, "olddir/inner.txt", "inner")
        writeFile(original, "changed.txt", "a", "b", "c", "d", "e", "f", "g", "h")
        writeFile(revised, "same.txt", "one", "two")
        writeFile(revised, "extra.txt", "extra")
        // newdir stays empty, so it appears only as an extra directory, with no extra files under
        // it.
        Files.createDirectories(revised.resolve("newdir"))
        // Against a through h, this gives three deltas. At position 1, b becomes B. new is
        // inserted at position 4 on both sides, before e. g is deleted at original position 6,
        // which is revised position 7, since the insert shifted later lines.
        writeFile(revised, "changed.txt", "a", "B", "c", "d", "new", "e", "f", "h")

        assertThat(CompareDirectoriesTreesCommonsIoAndAssertJImpl().compare(original, revised)).containsExactlyInAnyOrder(
                MissingFile(file = "gone.txt"),
                MissingFile(file = "olddir/inner.txt"),
                MissingDirectory(directory = "olddir"),
                ExtraFile(file = "extra.txt"),
                ExtraDirectory(directory = "newdir"),
                ContentDifference(file = "changed.txt", deltas = listOf(
                        ContentDelta(chunk(1, "b"), chunk(1, "B"), CHANGE),
                        ContentDelta(chunk(4), chunk(4, "new"), INSERT),
                        ContentDelta(chunk(6, "g"), chunk(7), DELETE)
                ))
        )
    }

    @Test
    fun `a file on one side and a directory on the other is one missing and one extra`(@TempDir original: Path, @TempDir revised: Path) {
        writeFile(original, "x", "file")
        // The same relative path x is a file on one side and a directory on the other, so it lands
        // in different sets.
        Files.createDirectories(revised.resolve("x"))

        assertThat(CompareDirectoriesTreesCommonsIoAndAssertJImpl().compare(original, revised))
                .containsExactlyInAnyOrder(MissingFile(file = "x"), ExtraDirectory(directory = "x"))
    }
}

/** A chunk of the given lines at a zero-based position. */
internal fun chunk(position: Int, vararg lines: String) =
        ContentChunk(position = position, lines = lines.map { ContentLine(line = it) })

/** Writes the lines to the file at path under root, creating its directories. */
internal fun writeFile(root: Path, path: String, vararg lines: String) {
    val file = root.resolve(path)
    // createDirectories does nothing when the directories already exist, so writing several files
    // into one folder works.
    Files.createDirectories(file.parent)
    Files.write(file, lines.toList())
}
