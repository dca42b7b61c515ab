/*
 * Returns a fresh mutable copy of a string list; elements are shared.
 */
package com.solridor.api.models.scans.results

internal object SummaryFromStrings : (List<String>) -> List<String> {
    override fun invoke(
        it: List<String>,
    ): List<String> = it.toMutableList()
}
