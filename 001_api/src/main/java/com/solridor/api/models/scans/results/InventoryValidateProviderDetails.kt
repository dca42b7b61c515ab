/*
 * Wraps the validate call of a provider details value as a function object.
 */
package com.solridor.api.models.scans.results

internal object InventoryValidateProviderDetails :
    (ScanReport.Inventory.ProviderDetails) -> Unit {
    override fun invoke(it: ScanReport.Inventory.ProviderDetails): Unit = it.validate()
}
