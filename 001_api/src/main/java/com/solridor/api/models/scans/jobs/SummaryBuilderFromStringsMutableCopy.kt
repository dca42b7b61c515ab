package com.solridor.api.models.scans.jobs

/**
 * Returns a new MutableList of the strings, so later edits leave the input intact.
 */
internal object SummaryBuilderFromStringsMutableCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(value: List<String>): MutableList<String> = value.toMutableList()
}
