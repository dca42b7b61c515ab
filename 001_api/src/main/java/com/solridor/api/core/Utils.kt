package com.solridor.api.core

import com.fasterxml.jackson.databind.JsonNode
import com.solridor.api.errors.InvalidDataException
import java.util.Collections

/** Any JSON value, as read by the client's mapper. */
typealias JsonValue = JsonNode

object Utils {
    /**
     * Copies before wrapping, so later changes to the source list do not show through the result.
     */
    @JvmStatic
    fun <T> toImmutable(list: List<T>): List<T> = Collections.unmodifiableList(list.toList())
}

@JvmName("toImmutableList")
fun <T> List<T>.toImmutable(): List<T> = Utils.toImmutable(this)

fun <T> toImmutable(list: List<T>): List<T> = Utils.toImmutable(list)

/** Returns the value of a required field, or throws [InvalidDataException] when it is absent. */
fun <T : Any> T?.required(name: String): T =
    this ?: throw InvalidDataException("`$name` is required, but was not set")
