/*
 * Maps a compliance status to a character sequence using its toString result.
 */
package com.solridor.api.models.scans.jobs

internal object ComplianceStatusToString : (JobListParams.ComplianceStatus) -> CharSequence {

    override fun invoke(it: JobListParams.ComplianceStatus) = it.toString()
}
