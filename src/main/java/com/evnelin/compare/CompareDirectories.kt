/*
 * Contract for comparing an original directory tree with a revised one, returning their
 * differences.
 */
package com.evnelin.compare

import java.nio.file.Path

interface CompareDirectories {
    fun compare(original: Path, revised: Path): List<Difference>
}
