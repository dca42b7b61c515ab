/*
 * Copies the given strings into a new MutableList, leaving the input list unchanged.
 */
package com.solridor.api.models.scans.results

private object MutableKerasNames : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
