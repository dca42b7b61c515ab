/*
 * Function object that runs validate() on a FileTypeDetails; any failure comes from that call.
 */
package com.solridor.api.models.scans.results

internal object FileResultDetailsValidate : (FileScanReport.FileResult.Details.FileTypeDetails) -> Unit {

    override fun invoke(it: FileScanReport.FileResult.Details.FileTypeDetails) {
        it.validate()
    }
}
