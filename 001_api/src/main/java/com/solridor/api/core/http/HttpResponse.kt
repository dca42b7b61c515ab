package com.solridor.api.core.http

import java.io.InputStream

/** A response of the service, its body read whole. */
interface HttpResponse : AutoCloseable {

    fun statusCode(): Int

    fun headers(): Map<String, List<String>>

    fun body(): InputStream

    override fun close()
}

/** A response whose body can be parsed into [T]. */
interface HttpResponseFor<T> : HttpResponse {

    /**
     * Can throw on bad JSON, or throw InvalidDataException when response validation is on.
     */
    fun parse(): T
}
