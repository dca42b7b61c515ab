/*
 * Validates an inventory scan target through its own validate method.
 */
package com.solridor.api.models.scans.jobs

private object ScanJobInventoryValidateScanTarget : (ScanJob.Inventory.ScanTarget) -> Unit {
    override fun invoke(it: ScanJob.Inventory.ScanTarget) {
        it.validate()
    }
}
