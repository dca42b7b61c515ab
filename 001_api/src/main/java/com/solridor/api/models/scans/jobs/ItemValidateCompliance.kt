package com.solridor.api.models.scans.jobs

/**
 * Calls a Compliance value's validate(), exposed as a (Compliance) -> Unit function.
 */
internal object ItemValidateCompliance : (JobListResponse.Item.Compliance) -> Unit {

    override fun invoke(value: JobListResponse.Item.Compliance) {
        value.validate()
    }
}
