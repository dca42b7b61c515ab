/*
 * Copies a list of deep-scan file entries into a new mutable list, so later changes to the copy
 * leave the input list untouched.
 */
package com.solridor.api.models.scans.jobs

private object ScanJobInventoryScanTargetDeepScanBuilderFiles :
    (List<ScanJob.Inventory.ScanTarget.DeepScan.File>) ->
        List<ScanJob.Inventory.ScanTarget.DeepScan.File> {
    override fun invoke(
        it: List<ScanJob.Inventory.ScanTarget.DeepScan.File>
    ): List<ScanJob.Inventory.ScanTarget.DeepScan.File> {
        return it.toMutableList()
    }
}
