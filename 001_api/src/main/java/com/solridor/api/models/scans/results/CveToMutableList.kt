/*
 * Copies a list of strings into a new list that the caller can modify.
 */
package com.solridor.api.models.scans.results

private object CveToMutableList : (List<String>) -> MutableList<String> {

    override fun invoke(cve: List<String>) = cve.toMutableList()
}
