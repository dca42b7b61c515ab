package com.solridor.api.models.scans.jobs

/**
 * Runs HighestSeverity.validate() as a (HighestSeverity) -> Unit function that returns nothing of
 * its own.
 */
internal object SummaryValidateHighestSeverity : (JobListResponse.Item.Summary.HighestSeverity) -> Unit {

  override fun invoke(value: JobListResponse.Item.Summary.HighestSeverity) {
    value.validate()
  }
}
