package com.solridor.api.models.scans.jobs

/**
 * Wraps RequestSource.validate() in a (RequestSource) -> Unit function that returns nothing of its
 * own.
 */
internal object InventoryValidateRequestSource : (JobListResponse.Item.Inventory.RequestSource) -> Unit {

  override fun invoke(value: JobListResponse.Item.Inventory.RequestSource) {
    value.validate()
  }
}
