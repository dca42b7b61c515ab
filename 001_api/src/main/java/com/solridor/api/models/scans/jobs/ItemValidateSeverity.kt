package com.solridor.api.models.scans.jobs

/**
 * Calls a Severity value's validate(), exposed as a (Severity) -> Unit function.
 */
internal object ItemValidateSeverity : (JobListResponse.Item.Severity) -> Unit {

    override fun invoke(value: JobListResponse.Item.Severity) {
        value.validate()
    }
}
