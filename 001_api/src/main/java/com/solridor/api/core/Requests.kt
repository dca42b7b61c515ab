package com.solridor.api.core

import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.solridor.api.core.http.HttpResponse
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.core.http.QueryParams
import com.solridor.api.errors.ServiceException
import java.io.ByteArrayInputStream
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import java.nio.charset.StandardCharsets
import java.util.function.Consumer

/**
 * Sends one request to the service: [path] segments are encoded and joined under the base URL, a
 * [body] is written as JSON. A status outside 2xx throws [ServiceException].
 */
internal fun ClientOptions.request(
    method: String,
    path: List<String>,
    query: QueryParams? = null,
    body: Any? = null,
): HttpResponse {
    // Each segment is encoded on its own, so a '/' inside an id stays within its segment.
    // URLEncoder writes a space as '+', which a path would keep as a plus, hence the %20: "my
    // model" becomes "/my%20model".
    val segments = path.joinToString("") { "/" + URLEncoder.encode(it, StandardCharsets.UTF_8).replace("+", "%20") }
    val queryString = query?.toQueryString().orEmpty()
    // The '?' is added only when the query string is not empty.
    val request = HttpRequest.newBuilder(URI.create(baseUrl + segments + if (queryString.isEmpty()) "" else "?$queryString"))
        .header("Accept", "application/json")
    bearerToken?.let { request.header("Authorization", "Bearer $it") }
    if (body == null) {
        request.method(method, HttpRequest.BodyPublishers.noBody())
    } else {
        request.header("Content-Type", "application/json")
            .method(method, HttpRequest.BodyPublishers.ofByteArray(jsonMapper.writeValueAsBytes(body)))
    }
    val response = httpClient.send(request.build(), BodyHandlers.ofByteArray())
    // Any status outside 2xx throws, with the body decoded as UTF-8, so callers never get such a
    // response back.
    if (response.statusCode() !in 200..299) {
        throw ServiceException(response.statusCode(), String(response.body(), StandardCharsets.UTF_8))
    }
    // The body is already held in memory, so close() has nothing to release and each body() call
    // gives a fresh stream.
    return object : HttpResponse {
        override fun statusCode() = response.statusCode()

        override fun headers(): Map<String, List<String>> = response.headers().map()

        override fun body() = ByteArrayInputStream(response.body())

        override fun close() {}
    }
}

/**
 * Gives [HttpResponse] a parser to [T]; with response validation on (the request's setting first,
 * then the client's), the parsed value goes through [validate].
 */
internal inline fun <reified T> HttpResponse.parsedAs(
    options: ClientOptions,
    requestOptions: RequestOptions,
    crossinline validate: (T) -> Unit,
): HttpResponseFor<T> {
    val response = this
    return object : HttpResponseFor<T>, HttpResponse by response {
        /**
         * Parsed on the first parse() and cached. A parse or validation failure throws from that
         * call and is tried again on the next one.
         */
        private val parsed by lazy {
            options.jsonMapper.readValue(response.body(), jacksonTypeRef<T>()).also {
                if (requestOptions.responseValidation ?: options.responseValidation) validate(it)
            }
        }

        override fun parse(): T = parsed
    }
}

/** Options with [modifier] applied: what every `withOptions` hands on. */
internal fun ClientOptions.modified(modifier: Consumer<ClientOptions.Builder>) =
    toBuilder().apply(modifier::accept).build()
