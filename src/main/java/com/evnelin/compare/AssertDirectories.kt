/*
 * Fluent directory assertion: isEqualTo compares an expected tree with the wrapped one and throws
 * AssertionError carrying the printed differences.
 */
package com.evnelin.compare

import java.nio.file.Path

class AssertDirectories(private val actual: Path) {
    fun isEqualTo(expected: Path) {
        // Expected goes in as the original side and actual as the revised one.
        val differences: List<Difference> =
                CompareDirectoriesTreesCommonsIoAndAssertJImpl().compare(expected, actual)
        if (!differences.isEmpty()) {
            throw AssertionError(PrettyPrintDifferences().print(differences))
        }
    }

    companion object {
        fun assertThat(actual: Path): AssertDirectories {
            return AssertDirectories(actual)
        }
    }
}
