/*
 * Writes a timestamp into the query builder held from construction, under the model_created[lte]
 * key.
 */
package com.solridor.api.models.models.cards

import com.solridor.api.core.http.QueryParams
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal class ModelCreatedLte(private val builder: QueryParams.Builder) :
    Function1<OffsetDateTime, Unit> {

    override operator fun invoke(it: OffsetDateTime) {
        // ISO_OFFSET_DATE_TIME keeps the value's own offset, so the time is not converted to UTC
        // first.
        builder.put(
            "model_created[lte]",
            DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it)
        )
    }
}
