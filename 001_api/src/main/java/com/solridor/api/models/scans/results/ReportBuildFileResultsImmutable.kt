/*
 * Private function object that hands a list of file results to the core toImmutable helper and
 * returns its result.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

private object ReportBuildFileResultsImmutable :
    (List<ScanReport.FileResult>) -> List<ScanReport.FileResult> {
    override fun invoke(it: List<ScanReport.FileResult>): List<ScanReport.FileResult> =
        it.toImmutable()
}
