/*
 * Private function object that hands a list of file-result detections to the core toImmutable
 * helper and returns its result.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

private object FileResultBuildDetectionsImmutable :
    (List<ScanReport.FileResult.Detection>) -> List<ScanReport.FileResult.Detection> {
    override fun invoke(
        it: List<ScanReport.FileResult.Detection>,
    ): List<ScanReport.FileResult.Detection> = it.toImmutable()
}
