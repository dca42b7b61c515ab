/*
 * Each call puts the given string into the captured query builder under the model-name contains
 * key.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.http.QueryParams

internal class ModelNameContainsParam(private val builder: QueryParams.Builder) : (String) -> Unit {

    override fun invoke(it: String) {
        builder.put("model_name[contains]", it)
    }
}
