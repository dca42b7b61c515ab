/*
 * Private function returning a new mutable list that holds the same file-result objects.
 */
package com.solridor.api.models.scans.results

private object ReportFromFileResultsCopy :
    (List<ScanReport.FileResult>) -> List<ScanReport.FileResult> {
    override fun invoke(it: List<ScanReport.FileResult>): List<ScanReport.FileResult> =
        it.toMutableList()
}
