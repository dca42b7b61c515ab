/*
 * Copies a FileResult list into a new MutableList, so changing the copy leaves the input
 * unchanged.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.models.scans.results.FileScanReport.FileResult

private object MutableFileResults : (List<FileResult>) -> List<FileResult> {

    override fun invoke(list: List<FileResult>): List<FileResult> = list.toMutableList()
}
