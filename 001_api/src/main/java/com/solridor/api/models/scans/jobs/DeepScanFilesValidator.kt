/*
 * Validates every deep-scan file in a list by calling validate on each.
 */
package com.solridor.api.models.scans.jobs

internal object DeepScanFilesValidator :
    (List<JobRequestParams.Inventory.ScanTarget.DeepScan.File>) -> Unit {

    override fun invoke(
        files: List<JobRequestParams.Inventory.ScanTarget.DeepScan.File>,
    ) {
        // An exception from any file's validate stops the loop, and an empty list passes.
        files.forEach { it.validate() }
    }
}
