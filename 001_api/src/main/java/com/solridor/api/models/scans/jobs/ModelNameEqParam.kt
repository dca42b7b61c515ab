/*
 * Each call puts the given string into the captured query builder under the model-name equality
 * key.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.http.QueryParams

internal class ModelNameEqParam(private val builder: QueryParams.Builder) : (String) -> Unit {

    override fun invoke(it: String) {
        builder.put("model_name[eq]", it)
    }
}
