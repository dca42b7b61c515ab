/*
 * Private function copying detections into a new mutable list, so adding or removing entries
 * leaves the input list unchanged.
 */
package com.solridor.api.models.scans.results

private object FileResultDetectionsCopy :
    (List<ScanReport.FileResult.Detection>) -> List<ScanReport.FileResult.Detection> {
    override fun invoke(
        it: List<ScanReport.FileResult.Detection>,
    ): List<ScanReport.FileResult.Detection> = it.toMutableList()
}
