/*
 * Function object that copies deep-scan file entries with toMutableList; the result is a separate
 * list, but its elements are shared.
 */
package com.solridor.api.models.scans.jobs

private object ScanJobInventoryScanTargetDeepScanBuilderFrom :
    (List<ScanJob.Inventory.ScanTarget.DeepScan.File>) ->
        List<ScanJob.Inventory.ScanTarget.DeepScan.File> {
    override fun invoke(
        it: List<ScanJob.Inventory.ScanTarget.DeepScan.File>
    ): List<ScanJob.Inventory.ScanTarget.DeepScan.File> {
        return it.toMutableList()
    }
}
