/*
 * Hands a scan target to its own validate method and returns nothing.
 */
package com.solridor.api.models.scans.jobs

internal object InventoryScanTargetValidator : (JobRequestParams.Inventory.ScanTarget) -> Unit {

    override fun invoke(target: JobRequestParams.Inventory.ScanTarget) {
        target.validate()
    }
}
