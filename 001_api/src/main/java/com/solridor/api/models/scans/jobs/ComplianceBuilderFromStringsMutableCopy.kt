/*
 * Copies a string list into a new MutableList that is independent of the input.
 */
package com.solridor.api.models.scans.jobs

internal object ComplianceBuilderFromStringsMutableCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(value: List<String>): MutableList<String> = value.toMutableList()
}
