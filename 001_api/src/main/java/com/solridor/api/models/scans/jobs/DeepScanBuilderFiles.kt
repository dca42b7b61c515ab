/*
 * Returns a new mutable list holding the given deep-scan files.
 */
package com.solridor.api.models.scans.jobs

internal object DeepScanBuilderFiles :
    (List<JobRequestParams.Inventory.ScanTarget.DeepScan.File>) -> List<
            JobRequestParams.Inventory.ScanTarget.DeepScan.File,
        > {

    /**
     * toMutableList always builds a new list, so changes to the result leave the caller's list
     * untouched.
     */
    override fun invoke(
        files: List<JobRequestParams.Inventory.ScanTarget.DeepScan.File>,
    ): List<JobRequestParams.Inventory.ScanTarget.DeepScan.File> = files.toMutableList()
}
