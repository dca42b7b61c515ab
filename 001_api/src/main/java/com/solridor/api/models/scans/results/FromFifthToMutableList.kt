/*
 * Returns a fresh mutable copy of the strings and leaves the input list unchanged.
 */
package com.solridor.api.models.scans.results

private object FromFifthToMutableList : (List<String>) -> MutableList<String> {

    override fun invoke(value: List<String>) = value.toMutableList()
}
