/*
 * Copies a list of strings into a new list that can be changed.
 */
package com.solridor.api.models.scans.results

private object OwaspToMutableList : (List<String>) -> MutableList<String> {

    override fun invoke(owasp: List<String>) = owasp.toMutableList()
}
