package com.solridor.api.models.scans.jobs

/**
 * Wraps ProviderDetails.validate() in a (ProviderDetails) -> Unit function that returns nothing of
 * its own.
 */
internal object InventoryValidateProviderDetails : (JobListResponse.Item.Inventory.ProviderDetails) -> Unit {

  override fun invoke(value: JobListResponse.Item.Inventory.ProviderDetails) {
    value.validate()
  }
}
