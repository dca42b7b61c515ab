/*
 * Validates each file result in order; a throwing validate skips the remaining entries.
 */
package com.solridor.api.models.scans.results

internal object ScanReportValidateFileResults :
    (List<ScanReport.FileResult>) -> Unit {
    override fun invoke(it: List<ScanReport.FileResult>): Unit =
        it.forEach { it.validate() }
}
