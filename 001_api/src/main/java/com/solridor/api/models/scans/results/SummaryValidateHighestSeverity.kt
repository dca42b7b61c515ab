/*
 * Invokes validate on a highest severity value, as a reusable function object.
 */
package com.solridor.api.models.scans.results

internal object SummaryValidateHighestSeverity :
    (ScanReport.Summary.HighestSeverity) -> Unit {
    override fun invoke(it: ScanReport.Summary.HighestSeverity): Unit = it.validate()
}
