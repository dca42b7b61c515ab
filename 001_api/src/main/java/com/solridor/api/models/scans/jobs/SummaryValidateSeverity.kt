package com.solridor.api.models.scans.jobs

/**
 * Runs a summary Severity value's validate() as a (Severity) -> Unit function.
 */
internal object SummaryValidateSeverity : (JobListResponse.Item.Summary.Severity) -> Unit {

  override fun invoke(value: JobListResponse.Item.Summary.Severity) {
    value.validate()
  }
}
