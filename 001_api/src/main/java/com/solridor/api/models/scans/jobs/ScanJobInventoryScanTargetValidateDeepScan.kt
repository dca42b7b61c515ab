/*
 * Function object that validates one deep-scan section by delegating to its own validate method.
 */
package com.solridor.api.models.scans.jobs

private object ScanJobInventoryScanTargetValidateDeepScan :
    (ScanJob.Inventory.ScanTarget.DeepScan) -> Unit {
    override fun invoke(it: ScanJob.Inventory.ScanTarget.DeepScan) {
        it.validate()
    }
}
