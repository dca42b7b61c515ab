/*
 * Validates an access source by delegating to its own validate method.
 */
package com.solridor.api.models.scans.jobs

internal object AccessSourceValidator : (JobRequestParams.Access.Source) -> Unit {

    override fun invoke(source: JobRequestParams.Access.Source) {
        source.validate()
    }
}
