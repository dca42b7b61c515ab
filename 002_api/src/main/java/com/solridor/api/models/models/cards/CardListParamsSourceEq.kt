/*
 * Each call puts the given string into the captured QueryParams builder under the source[eq] key.
 */
package com.solridor.api.models.models.cards

import com.solridor.api.core.http.QueryParams

private class CardListParamsSourceEq(
    private val builder: QueryParams.Builder
) : (String) -> Unit {

    override fun invoke(it: String) {
        builder.put("source[eq]", it)
    }
}
