/*
 * Calls validate on a ScanReport.Severity, wrapped as a one-argument function value.
 */
package com.solridor.api.models.scans.results

private object ScanReportSeverityValidate : (ScanReport.Severity) -> Unit {

    override fun invoke(it: ScanReport.Severity) {
        it.validate()
    }
}
