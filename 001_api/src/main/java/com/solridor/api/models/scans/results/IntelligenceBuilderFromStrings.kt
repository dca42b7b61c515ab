/*
 * Copies a string list into a new mutable list; empty stays empty.
 */
package com.solridor.api.models.scans.results

internal object IntelligenceBuilderFromStrings : (List<String>) -> List<String> {
    override fun invoke(
        it: List<String>,
    ): List<String> = it.toMutableList()
}
