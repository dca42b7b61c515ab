/*
 * Builds a new MutableList from the given strings, so the original list is not modified.
 */
package com.solridor.api.models.scans.jobs

internal object ItemBuilderFromStringsMutableCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(value: List<String>): MutableList<String> = value.toMutableList()
}
