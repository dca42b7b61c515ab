package com.solridor.api.models.scans.results

import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.solridor.api.core.JsonValue

/**
 * Reads a union: each variant's type is tried on the JSON, the union holding the variant with the
 * highest validity wins, and JSON that no variant fits (validity 0) becomes the union's unknown form.
 */
internal abstract class UnionDeserializer<U : Any>(
    private val variants: List<TypeReference<*>>,
    private val union: (Any?, JsonValue?) -> U,
    private val validity: (U) -> Int,
) : JsonDeserializer<U>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): U {
        // The tree is read once, so every variant is tried on the same JSON rather than on a
        // parser the first attempt consumed.
        val json = ctxt.readTree(p)
        // maxByOrNull keeps the first of equal scores, so variant order breaks ties. A best score
        // of 0, or no variant reading at all, gives union(null, json).
        return variants.mapNotNull { read(json, it, ctxt) }
            .map { union(it, json) }
            .maxByOrNull(validity)
            ?.takeIf { validity(it) > 0 } ?: union(null, json)
    }

    private fun read(json: JsonValue, variant: TypeReference<*>, ctxt: DeserializationContext): Any? =
        try {
            ctxt.readTreeAsValue<Any>(json, ctxt.typeFactory.constructType(variant))
        } catch (e: JacksonException) {
            null
        }
}
