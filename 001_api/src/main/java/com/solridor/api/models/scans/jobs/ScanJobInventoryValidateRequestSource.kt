/*
 * Checks an inventory request source by delegating to its validate method.
 */
package com.solridor.api.models.scans.jobs

private object ScanJobInventoryValidateRequestSource : (ScanJob.Inventory.RequestSource) -> Unit {
    override fun invoke(it: ScanJob.Inventory.RequestSource) {
        it.validate()
    }
}
