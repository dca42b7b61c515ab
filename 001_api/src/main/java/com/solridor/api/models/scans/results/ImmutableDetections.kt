/*
 * A function object that passes a list of Detection values through Utils.toImmutable and returns
 * that result.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.Utils
import com.solridor.api.models.scans.results.FileScanReport.FileResult.Detection

private object ImmutableDetections : (List<Detection>) -> List<Detection> {

    override fun invoke(list: List<Detection>): List<Detection> = Utils.toImmutable(list)
}
