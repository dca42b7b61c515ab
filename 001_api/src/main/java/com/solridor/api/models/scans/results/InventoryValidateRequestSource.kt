/*
 * Runs validate on a request source, exposed as a function value for callers.
 */
package com.solridor.api.models.scans.results

internal object InventoryValidateRequestSource :
    (ScanReport.Inventory.RequestSource) -> Unit {
    override fun invoke(it: ScanReport.Inventory.RequestSource): Unit = it.validate()
}
