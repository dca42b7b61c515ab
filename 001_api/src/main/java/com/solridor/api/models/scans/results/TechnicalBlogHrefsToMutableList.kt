/*
 * Returns a new mutable list with the same strings as the input.
 */
package com.solridor.api.models.scans.results

private object TechnicalBlogHrefsToMutableList : (List<String>) -> MutableList<String> {

    override fun invoke(blogHrefs: List<String>) = blogHrefs.toMutableList()
}
