/*
 * Private function returning a new mutable copy of a string list.
 */
package com.solridor.api.models.scans.results

private object ComplianceFromStringsCopy : (List<String>) -> List<String> {
    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
