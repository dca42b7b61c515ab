/*
 * Forwards to the intelligence value's validate, usable as a function value.
 */
package com.solridor.api.models.scans.results

internal object ScanReportValidateIntelligence :
    (ScanReport.Intelligence) -> Unit {
    override fun invoke(it: ScanReport.Intelligence): Unit = it.validate()
}
