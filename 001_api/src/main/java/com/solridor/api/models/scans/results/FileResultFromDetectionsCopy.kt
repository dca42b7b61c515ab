/*
 * Private function copying a detection list into a new mutable list; the detection objects
 * themselves are shared, not copied.
 */
package com.solridor.api.models.scans.results

private object FileResultFromDetectionsCopy :
    (List<ScanReport.FileResult.Detection>) -> List<ScanReport.FileResult.Detection> {
    override fun invoke(
        it: List<ScanReport.FileResult.Detection>,
    ): List<ScanReport.FileResult.Detection> = it.toMutableList()
}
