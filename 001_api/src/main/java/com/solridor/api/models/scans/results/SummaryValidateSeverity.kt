/*
 * Calls validate on a summary severity value, wrapped as a function object.
 */
package com.solridor.api.models.scans.results

internal object SummaryValidateSeverity : (ScanReport.Summary.Severity) -> Unit {
    override fun invoke(
        it: ScanReport.Summary.Severity,
    ): Unit = it.validate()
}
