/*
 * Copies a string list into a new mutable list detached from the input.
 */
package com.solridor.api.models.scans.results

internal object SummaryDetectionCategoriesCopy : (List<String>) -> List<String> {
    override fun invoke(
        it: List<String>,
    ): List<String> = it.toMutableList()
}
