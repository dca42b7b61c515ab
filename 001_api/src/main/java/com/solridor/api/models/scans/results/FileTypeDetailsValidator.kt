/*
 * Calls validate on the given FileTypeDetails and returns nothing; any failure comes from that
 * call.
 */
package com.solridor.api.models.scans.results

private object FileTypeDetailsValidator :
    (ScanReport.FileResult.Details.FileTypeDetails) -> Unit {

    override fun invoke(fileTypeDetails: ScanReport.FileResult.Details.FileTypeDetails) {
        fileTypeDetails.validate()
    }
}
