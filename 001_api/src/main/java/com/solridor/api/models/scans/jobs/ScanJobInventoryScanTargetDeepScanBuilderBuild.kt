/*
 * Function object that hands a list of deep-scan file entries to Utils.toImmutable and returns
 * whatever that call produces.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.Utils

private object ScanJobInventoryScanTargetDeepScanBuilderBuild :
    (List<ScanJob.Inventory.ScanTarget.DeepScan.File>) ->
        List<ScanJob.Inventory.ScanTarget.DeepScan.File> {
    override fun invoke(
        it: List<ScanJob.Inventory.ScanTarget.DeepScan.File>
    ): List<ScanJob.Inventory.ScanTarget.DeepScan.File> {
        return Utils.toImmutable(it)
    }
}
