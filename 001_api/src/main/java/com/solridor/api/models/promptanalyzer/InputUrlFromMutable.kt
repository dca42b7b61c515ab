/*
 * Returns a new mutable list with the input strings, independent of the original list.
 */
package com.solridor.api.models.promptanalyzer

private object InputUrlFromMutable :
    Function1<List<String>, MutableList<String>> {

    override fun invoke(it: List<String>): MutableList<String> =
        it.toMutableList()
}
