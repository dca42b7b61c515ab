/*
 * Copies the given strings into a new MutableList, leaving the input list unchanged.
 */
package com.solridor.api.models.scans.results

private object MutableStringsCopy : (List<String>) -> List<String> {

    override fun invoke(element: List<String>): List<String> = element.toMutableList()
}
