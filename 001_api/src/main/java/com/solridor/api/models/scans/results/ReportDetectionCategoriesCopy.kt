/*
 * Private function copying a string list into a new mutable list.
 */
package com.solridor.api.models.scans.results

private object ReportDetectionCategoriesCopy : (List<String>) -> List<String> {
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
