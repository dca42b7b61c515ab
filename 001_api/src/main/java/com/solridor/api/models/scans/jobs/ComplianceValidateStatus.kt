package com.solridor.api.models.scans.jobs

/**
 * Runs a compliance Status value's own validate() as a (Status) -> Unit function.
 */
internal object ComplianceValidateStatus : (JobListResponse.Item.Compliance.Status) -> Unit {

  override fun invoke(value: JobListResponse.Item.Compliance.Status) {
    value.validate()
  }
}
