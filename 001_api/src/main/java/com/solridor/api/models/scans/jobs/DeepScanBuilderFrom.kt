/*
 * Copies the given deep-scan files into a fresh mutable list.
 */
package com.solridor.api.models.scans.jobs

internal object DeepScanBuilderFrom :
    (List<JobRequestParams.Inventory.ScanTarget.DeepScan.File>) -> List<
            JobRequestParams.Inventory.ScanTarget.DeepScan.File,
        > {

    /**
     * The copy is shallow: the list is new, but its File elements are the same objects.
     */
    override fun invoke(
        files: List<JobRequestParams.Inventory.ScanTarget.DeepScan.File>,
    ): List<JobRequestParams.Inventory.ScanTarget.DeepScan.File> = files.toMutableList()
}
