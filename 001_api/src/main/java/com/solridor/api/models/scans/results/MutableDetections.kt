/*
 * Copies a Detection list into a new MutableList, so changing the copy leaves the input unchanged.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.models.scans.results.FileScanReport.FileResult.Detection

private object MutableDetections : (List<Detection>) -> List<Detection> {

    override fun invoke(list: List<Detection>): List<Detection> = list.toMutableList()
}
