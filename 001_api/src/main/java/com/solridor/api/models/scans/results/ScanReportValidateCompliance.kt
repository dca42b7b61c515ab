/*
 * Delegates to the compliance value's own validate, as a function object.
 */
package com.solridor.api.models.scans.results

internal object ScanReportValidateCompliance :
    (ScanReport.Compliance) -> Unit {
    override fun invoke(it: ScanReport.Compliance): Unit = it.validate()
}
