/*
 * Copies a string list into a new mutable list; the input list stays unchanged.
 */
package com.solridor.api.models.scans.results

private object DetectionTechnicalBlogHrefsCopy : (List<String>) -> MutableList<String> {

    override fun invoke(list: List<String>): MutableList<String> = list.toMutableList()
}
