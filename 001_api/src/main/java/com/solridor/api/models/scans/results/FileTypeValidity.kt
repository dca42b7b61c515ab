/*
 * A function object mapping FileTypeDetails to the Int returned by its validity method.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.models.scans.results.FileScanReport.FileResult.Details.FileTypeDetails

private object FileTypeValidity : (FileTypeDetails) -> Int {

    override fun invoke(details: FileTypeDetails): Int = details.validity()
}
