/*
 * Maps a request source to a character sequence using its toString result.
 */
package com.solridor.api.models.scans.jobs

internal object RequestSourceToString : (JobListParams.RequestSource) -> CharSequence {

    override fun invoke(it: JobListParams.RequestSource) = it.toString()
}
