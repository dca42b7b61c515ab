package com.solridor.api.models.scans.jobs

/**
 * Copies the given strings into a fresh MutableList that is distinct from the input.
 */
internal object SummaryBuilderDetectionCategoriesMutableCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(value: List<String>): MutableList<String> = value.toMutableList()
}
