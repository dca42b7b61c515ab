/*
 * Each call stores the source value's toString form in the captured query builder under the source
 * equality key.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.http.QueryParams

internal class SourceEqParam(private val builder: QueryParams.Builder) :
    (JobListParams.Source.Eq) -> Unit {

    override fun invoke(it: JobListParams.Source.Eq) {
        builder.put("source[eq]", it.toString())
    }
}
