/*
 * Returns a fresh mutable list of the same strings, detached from the source list.
 */
package com.solridor.api.models.promptanalyzer

private object OutputUrlUrlsMutable :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(it: List<String>): MutableList<String> =
        it.toMutableList()
}
