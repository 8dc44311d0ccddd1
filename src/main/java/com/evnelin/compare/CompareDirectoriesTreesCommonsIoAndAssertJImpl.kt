/*
 * Lists each tree as two sorted sets of root-relative paths, one of directories and one of files,
 * and compares the sets of the two sides. Paths only in the original become missing entries and
 * paths only in the revised tree become extra entries. Each file present on both sides is read as
 * lines and diffed, and it yields a content difference only when at least one delta exists.
 */
package com.evnelin.compare

import org.apache.commons.io.FileUtils
import org.apache.commons.io.filefilter.TrueFileFilter
import org.assertj.core.util.diff.Chunk
import org.assertj.core.util.diff.DiffUtils
import java.io.File
import java.nio.file.Path

/**
 * Compares two directory trees: Commons IO lists every file and directory under each root, and
 * AssertJ's line diff finds how each file present in both trees differs.
 */
class CompareDirectoriesTreesCommonsIoAndAssertJImpl : CompareDirectories {

    /**
     * Every entry of a subtree that exists on one side only is reported, not just its top. For
     * example, a removed olddir holding inner.txt gives MissingDirectory olddir and MissingFile
     * olddir/inner.txt.
     */
    override fun compare(original: Path, revised: Path): List<Difference> {
        val (originalDirectories, originalFiles) = list(original.toFile())
        val (revisedDirectories, revisedFiles) = list(revised.toFile())

        val contentDifferences = originalFiles.intersect(revisedFiles).mapNotNull { file ->
            val deltas = DiffUtils.diff(
                    File(original.toFile(), file).readLines(),
                    File(revised.toFile(), file).readLines()
            ).deltas.map {
                // valueOf maps the diff type by its name, so ContentDeltaType must declare every
                // name the diff emits, or this throws IllegalArgumentException.
                ContentDelta(
                        original = toContentChunk(it.original),
                        revised = toContentChunk(it.revised),
                        type = ContentDelta.ContentDeltaType.valueOf(it.type.name)
                )
            }
            if (deltas.isEmpty()) null else ContentDifference(file = file, deltas = deltas)
        }

        return (originalFiles - revisedFiles).map { MissingFile(file = it) } +
                (originalDirectories - revisedDirectories).map { MissingDirectory(directory = it) } +
                (revisedFiles - originalFiles).map { ExtraFile(file = it) } +
                (revisedDirectories - originalDirectories).map { ExtraDirectory(directory = it) } +
                contentDifferences
    }

    /** Directories, then files, under root at any depth, as sorted paths relative to root. */
    private fun list(root: File): Pair<Set<String>, Set<String>> {
        // listFilesAndDirs includes root itself, which the filter drops. Because both filters
        // accept everything, the walk reaches any depth.
        val (directories, files) = FileUtils.listFilesAndDirs(root, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE)
                .filter { it != root }
                .partition { it.isDirectory }
        return Pair(directories.map { it.relativeTo(root).path }.toSortedSet(),
                files.map { it.relativeTo(root).path }.toSortedSet())
    }

    private fun toContentChunk(chunk: Chunk<String>) =
            ContentChunk(position = chunk.position, lines = chunk.lines.map { ContentLine(line = it) })
}
