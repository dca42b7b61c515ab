package com.solridor.api.lib

import com.solridor.api.client.HiddenLayerClient
import com.solridor.api.models.scans.jobs.JobRequestParams
import com.solridor.api.models.scans.results.ScanReport

/**
 * Requests the scan, then returns its report: when [wait], polling until the job is done or
 * failed.
 */
internal fun HiddenLayerClient.scanAndWait(params: JobRequestParams, wait: Boolean = true): ScanReport {
    val jobs = scans().jobs()
    val scanId = jobs.request(params).scanId()
    // Polls every POLL_MILLIS with no upper bound. Only DONE, FAILED or an exception ends the
    // loop.
    while (true) {
        val report = jobs.retrieve(scanId)
        if (!wait || report.status() == ScanReport.Status.DONE || report.status() == ScanReport.Status.FAILED) {
            return report
        }
        Thread.sleep(POLL_MILLIS)
    }
}

private const val POLL_MILLIS = 200L
