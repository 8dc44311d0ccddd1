package com.evnelin.compare.example

import com.evnelin.compare.CompareDirectoriesTreesCommonsIoAndAssertJImpl
import com.evnelin.compare.PrettyPrintDifferences
import kotlin.io.path.Path

/**
 * Compares the two directories named by its arguments, original first, and prints what differs.
 */
fun main(args: Array<String>) {
    // args[0] is the original and args[1] the revised tree. Fewer than two arguments throws
    // ArrayIndexOutOfBoundsException.
    val differences = CompareDirectoriesTreesCommonsIoAndAssertJImpl().compare(Path(args[0]), Path(args[1]))
    println(PrettyPrintDifferences().print(differences))
}
