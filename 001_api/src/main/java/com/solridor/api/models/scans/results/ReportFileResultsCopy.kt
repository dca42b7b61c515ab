/*
 * Private function copying file results into a new mutable list; the result objects themselves are
 * shared.
 */
package com.solridor.api.models.scans.results

private object ReportFileResultsCopy :
    (List<ScanReport.FileResult>) -> List<ScanReport.FileResult> {
    override fun invoke(it: List<ScanReport.FileResult>): List<ScanReport.FileResult> =
        it.toMutableList()
}
