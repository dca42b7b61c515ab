/*
 * Validates a deep-scan target by calling its validate method, and any exception it throws
 * propagates.
 */
package com.solridor.api.models.scans.jobs

internal object ScanTargetDeepScanValidator :
    (JobRequestParams.Inventory.ScanTarget.DeepScan) -> Unit {

    override fun invoke(deepScan: JobRequestParams.Inventory.ScanTarget.DeepScan) {
        deepScan.validate()
    }
}
