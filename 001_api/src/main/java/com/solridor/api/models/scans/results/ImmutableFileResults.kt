/*
 * A function object that passes a list of FileResult values through Utils.toImmutable and returns
 * that result.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.Utils
import com.solridor.api.models.scans.results.FileScanReport.FileResult

private object ImmutableFileResults : (List<FileResult>) -> List<FileResult> {

    override fun invoke(list: List<FileResult>): List<FileResult> = Utils.toImmutable(list)
}
