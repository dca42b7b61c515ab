/*
 * Checks a status by calling its own validate method and returns nothing.
 */
package com.solridor.api.models.scans.jobs

internal object BodyStatusValidator : (JobRequestParams.Status) -> Unit {

    override fun invoke(status: JobRequestParams.Status) {
        status.validate()
    }
}
