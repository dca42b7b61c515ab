/*
 * Runs validate on a severity value, packaged as a function object.
 */
package com.solridor.api.models.scans.results

internal object ScanReportValidateSeverity : (ScanReport.Severity) -> Unit {
    override fun invoke(
        it: ScanReport.Severity,
    ): Unit = it.validate()
}
