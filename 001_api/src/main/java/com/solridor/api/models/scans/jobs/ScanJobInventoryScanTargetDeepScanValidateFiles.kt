/*
 * Runs validate on each deep-scan file entry in list order; an empty list makes no calls at all.
 */
package com.solridor.api.models.scans.jobs

private object ScanJobInventoryScanTargetDeepScanValidateFiles :
    (List<ScanJob.Inventory.ScanTarget.DeepScan.File>) -> Unit {
    override fun invoke(it: List<ScanJob.Inventory.ScanTarget.DeepScan.File>) {
        it.forEach { it.validate() }
    }
}
