/*
 * Validates a scan job status by delegating to its validate method.
 */
package com.solridor.api.models.scans.jobs

private object ScanJobValidateStatus : (ScanJob.Status) -> Unit {
    override fun invoke(it: ScanJob.Status) {
        it.validate()
    }
}
