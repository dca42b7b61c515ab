package com.solridor.api.models.scans.results

/**
 * Returns a new mutable copy, so later edits leave the source list unchanged.
 */
internal object NumpyBuilderShapeCopy : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
