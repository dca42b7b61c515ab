/*
 * Puts the given string, as is, under the source[eq] key of its held query builder.
 */
package com.solridor.api.models.models.cards

import com.solridor.api.core.http.QueryParams

internal class QuerySourceEq(private val builder: QueryParams.Builder) :
    Function1<String, Unit> {

    override operator fun invoke(it: String) {
        builder.put("source[eq]", it)
    }
}
