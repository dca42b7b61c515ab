/*
 * Private function returning the Int that validity gives for a file-type details value.
 */
package com.solridor.api.models.scans.results

private object FileTypeDetailsValidity :
    (ScanReport.FileResult.Details.FileTypeDetails) -> Int {
    override fun invoke(it: ScanReport.FileResult.Details.FileTypeDetails): Int = it.validity()
}
