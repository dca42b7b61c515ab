package com.solridor.api

import com.solridor.api.client.HiddenLayerClient
import com.solridor.api.client.HiddenLayerClientImpl
import com.solridor.api.core.ClientOptions

/** Starts `stubs/api_server.py` on a free port; the shared one once per test run. */
object StubServer {

    /**
     * The lazy property starts the shared server on first use and never again in the same JVM.
     */
    val baseUrl: String by lazy { start() }

    /** A client of the shared stand-in server, validating every answer. */
    fun client(): HiddenLayerClient = HiddenLayerClientImpl(ClientOptions.builder().baseUrl(baseUrl).responseValidation(true).build())

    /** Starts another stand-in server and returns its base URL; it ends with the test run. */
    fun start(): String {
        // Port "0" lets the script pick a free port. Stderr is merged into stdout, so the first
        // output line must be the port.
        val process = ProcessBuilder("python3", "stubs/api_server.py", "0").redirectErrorStream(true).start()
        // Without this hook the Python process would outlive the test JVM.
        Runtime.getRuntime().addShutdownHook(Thread(process::destroy))
        // Blocks until the script prints its port.
        val port = process.inputStream.bufferedReader().readLine()
        return "http://127.0.0.1:$port"
    }
}
