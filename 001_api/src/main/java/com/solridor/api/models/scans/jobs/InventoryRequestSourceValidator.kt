/*
 * Validates an inventory request source by delegating to its own validate method and returns Unit.
 */
package com.solridor.api.models.scans.jobs

internal object InventoryRequestSourceValidator :
    (JobRequestParams.Inventory.RequestSource) -> Unit {

    override fun invoke(source: JobRequestParams.Inventory.RequestSource) {
        source.validate()
    }
}
