/*
 * Declares no members; the file, directory and content difference classes implement it as their
 * common type.
 */
package com.evnelin.compare

interface Difference
