/*
 * Runs the client against a loopback JDK HTTP server that records each request's method, raw path
 * and Authorization header. The server answers with a sensor lacking its required name, so tests
 * see what the client sends and when it checks the reply.
 */
package com.solridor.api.core

import com.solridor.api.client.HiddenLayerClientImpl
import com.solridor.api.errors.InvalidDataException
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

@Suppress("DEPRECATION")
class RequestTest {

    private val seen = mutableListOf<String>()

    /** Answers every request with a sensor that lacks its required `name`, and notes what it got. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            seen += "${exchange.requestMethod} ${exchange.requestURI.rawPath} ${exchange.requestHeaders.getFirst("Authorization")}"
            val body = """{"sensor_id":"s1","active":true,"created_at":"2026-01-01T00:00:00+02:00"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private val client = HiddenLayerClientImpl(
        ClientOptions.builder().baseUrl("http://127.0.0.1:${server.address.port}/").bearerToken("t0k").build()
    )

    @AfterEach
    fun stop() = server.stop(0)

    @Test
    fun pathSegmentsAreEncodedAndTheTokenIsSent() {
        client.sensors().retrieve("a b/c")
        // The space and slash come back as %20 and %2F, keeping the id a single path segment.
        assertEquals(listOf("GET /sensors/a%20b%2Fc Bearer t0k"), seen)
    }

    @Test
    fun responseValidationFollowsTheRequestThenTheClient() {
        // A default read skips the check. True on the request or on a client copy makes the same
        // answer throw, and false on the request beats the client's true.
        assertEquals("s1", client.sensors().retrieve("s1").sensorId())
        val strict = RequestOptions.builder().responseValidation(true).build()
        assertThrows(InvalidDataException::class.java) { client.sensors().retrieve("s1", strict) }
        val validating = client.withOptions { it.responseValidation(true) }
        assertThrows(InvalidDataException::class.java) { validating.sensors().retrieve("s1") }
        val lenient = RequestOptions.builder().responseValidation(false).build()
        assertEquals("s1", validating.sensors().retrieve("s1", lenient).sensorId())
    }
}
