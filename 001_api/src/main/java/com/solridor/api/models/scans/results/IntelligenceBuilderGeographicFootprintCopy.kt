/*
 * Copies a string list into a fresh mutable list, detached from the input.
 */
package com.solridor.api.models.scans.results

internal object IntelligenceBuilderGeographicFootprintCopy : (List<String>) -> List<String> {
    override fun invoke(
        it: List<String>,
    ): List<String> = it.toMutableList()
}
