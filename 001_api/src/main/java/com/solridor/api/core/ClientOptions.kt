/*
 * Holds the settings every request reads: the base URL, an optional bearer token, the default for
 * response validation, and the shared JSON mapper, executor and HTTP client. Instances are
 * immutable, so changes go through toBuilder and then build, which fills in any missing mapper,
 * executor or HTTP client.
 */
package com.solridor.api.core

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.kotlinModule
import java.net.http.HttpClient
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Settings of a client: where the service is, how to sign in, and the shared mapper and HTTP client. */
class ClientOptions private constructor(
    val baseUrl: String,
    val bearerToken: String?,
    val responseValidation: Boolean,
    val jsonMapper: JsonMapper,
    val executor: ExecutorService,
    val httpClient: HttpClient,
) {

    /**
     * Copies all six values, including the executor and HTTP client, so options rebuilt from this
     * share them rather than starting new ones.
     */
    fun toBuilder() =
        Builder().also {
            it.baseUrl = baseUrl
            it.bearerToken = bearerToken
            it.responseValidation = responseValidation
            it.jsonMapper = jsonMapper
            it.executor = executor
            it.httpClient = httpClient
        }

    class Builder internal constructor() {
        internal var baseUrl: String? = null
        internal var bearerToken: String? = null
        /**
         * Off unless set; a request's RequestOptions can override it per call.
         */
        internal var responseValidation = false
        internal var jsonMapper: JsonMapper? = null
        internal var executor: ExecutorService? = null
        internal var httpClient: HttpClient? = null

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun bearerToken(bearerToken: String?) = apply { this.bearerToken = bearerToken }

        fun responseValidation(responseValidation: Boolean) = apply {
            this.responseValidation = responseValidation
        }

        fun jsonMapper(jsonMapper: JsonMapper) = apply { this.jsonMapper = jsonMapper }

        fun build(): ClientOptions {
            // Threads are daemons, so a pool made here does not keep the JVM running after the
            // caller's own threads end.
            val executor = executor ?: Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            // Throws InvalidDataException when baseUrl was never set. Trailing slashes are trimmed
            // because request prefixes each path segment with a slash: a base of "svc/" becomes
            // "svc", so path ["models"] gives "svc/models" and not "svc//models". When the HTTP
            // client is made here, it runs on the same executor that the client's close shuts
            // down.
            return ClientOptions(
                baseUrl.required("baseUrl").trimEnd('/'),
                bearerToken,
                responseValidation,
                jsonMapper ?: jsonMapper(),
                executor,
                httpClient ?: HttpClient.newBuilder().executor(executor).build(),
            )
        }
    }

    companion object {
        /**
         * Each call returns a new, empty builder; only baseUrl must be set before build.
         */
        @JvmStatic fun builder() = Builder()

        /** The client's mapper: snake_case names, dates keep their offset, unknown fields ignored, nulls not written. */
        @JvmStatic
        fun jsonMapper(): JsonMapper =
            JsonMapper.builder()
                .addModule(kotlinModule())
                .addModule(JavaTimeModule())
                .propertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE)
                .visibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
                .visibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                .visibility(PropertyAccessor.CREATOR, JsonAutoDetect.Visibility.ANY)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .defaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.NON_NULL))
                .build()
    }
}
