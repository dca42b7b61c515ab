/*
 * File-private function object; toMutableList copies every element into a new list.
 */
package com.solridor.api.models.scans.results

private object KerasSubtypeMutableCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
