package com.solridor.api.core.http

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/** Query parameters of a request, in the order they were put. */
class QueryParams private constructor(private val values: List<Pair<String, String>>) {

    /** The encoded query string, without the leading `?`. */
    fun toQueryString(): String =
        values.joinToString("&") { (key, value) -> "${encode(key)}=${encode(value)}" }

    class Builder internal constructor() {
        private val values = mutableListOf<Pair<String, String>>()

        /**
         * A repeated key is kept as a pair of its own, in put order.
         */
        fun put(key: String, value: String) = apply { values.add(key to value) }

        fun build() = QueryParams(values.toList())
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        /**
         * Form-style encoding: a space becomes '+' and a comma becomes %2C.
         */
        private fun encode(text: String) = URLEncoder.encode(text, StandardCharsets.UTF_8)
    }
}
