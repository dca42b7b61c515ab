/*
 * Gathers every blocking service, a raw-response view and an async view into one client, all built
 * eagerly from the same ClientOptions. withOptions never changes this client. It builds a fresh
 * one from modified options, which still share this one's executor and HTTP client unless the
 * modifier replaces them, so close on either one shuts down the executor both use. The scanners
 * wrap this client and reach the service through its scans().
 */
package com.solridor.api.client

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.modified
import com.solridor.api.lib.CommunityScanner
import com.solridor.api.lib.ModelScanner
import com.solridor.api.services.blocking.EvaluationService
import com.solridor.api.services.blocking.InteractionService
import com.solridor.api.services.blocking.InteractionServiceImpl
import com.solridor.api.services.blocking.ModelService
import com.solridor.api.services.blocking.ModelServiceImpl
import com.solridor.api.services.blocking.PromptAnalyzerService
import com.solridor.api.services.blocking.PromptAnalyzerServiceImpl
import com.solridor.api.services.blocking.RuntimeService
import com.solridor.api.services.blocking.ScanService
import com.solridor.api.services.blocking.ScanServiceImpl
import com.solridor.api.services.blocking.SensorService
import com.solridor.api.services.blocking.SensorServiceImpl
import java.util.function.Consumer

/** The client: every service on one [ClientOptions]. */
class HiddenLayerClientImpl(private val clientOptions: ClientOptions) : HiddenLayerClient {

    /**
     * Every field is built in the constructor, so each accessor returns the same instance for the
     * life of this client.
     */
    private val async = HiddenLayerClientAsyncImpl(clientOptions)
    private val withRawResponse = WithRawResponseImpl(clientOptions)
    private val models = ModelServiceImpl(clientOptions)
    /**
     * An anonymous object that overrides nothing, so it has only what the interface itself
     * declares and takes no options.
     */
    private val evaluations = object : EvaluationService {}
    private val promptAnalyzer = PromptAnalyzerServiceImpl(clientOptions)
    private val interactions = InteractionServiceImpl(clientOptions)
    private val runtime = object : RuntimeService {}
    private val sensors = SensorServiceImpl(clientOptions)
    private val scans = ScanServiceImpl(clientOptions)

    override fun async(): HiddenLayerClientAsync = async

    override fun withRawResponse(): HiddenLayerClient.WithRawResponse = withRawResponse

    /**
     * Example: a modifier that sets responseValidation(true) yields a client whose services
     * validate by default, while this client keeps its own setting.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): HiddenLayerClient =
        HiddenLayerClientImpl(clientOptions.modified(modifier))

    override fun models(): ModelService = models

    override fun evaluations(): EvaluationService = evaluations

    override fun promptAnalyzer(): PromptAnalyzerService = promptAnalyzer

    override fun interactions(): InteractionService = interactions

    override fun runtime(): RuntimeService = runtime

    override fun sensors(): SensorService = sensors

    override fun scans(): ScanService = scans

    /**
     * A new scanner is made on each call; it holds nothing but this client.
     */
    override fun communityScanner() = CommunityScanner(this)

    override fun modelScanner() = ModelScanner(this)

    /** Shuts down the executor the HTTP client runs on. */
    override fun close() = clientOptions.executor.shutdown()

    /**
     * Mirrors the outer client's services in their raw-response form on the same options; its
     * withOptions likewise returns a new view rather than changing this one.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        HiddenLayerClient.WithRawResponse {

        private val models = ModelServiceImpl.WithRawResponseImpl(clientOptions)
        private val evaluations = object : EvaluationService.WithRawResponse {}
        private val promptAnalyzer = PromptAnalyzerServiceImpl.WithRawResponseImpl(clientOptions)
        private val interactions = InteractionServiceImpl.WithRawResponseImpl(clientOptions)
        private val runtime = object : RuntimeService.WithRawResponse {}
        private val sensors = SensorServiceImpl.WithRawResponseImpl(clientOptions)
        private val scans = ScanServiceImpl.WithRawResponseImpl(clientOptions)

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): HiddenLayerClient.WithRawResponse =
            WithRawResponseImpl(clientOptions.modified(modifier))

        override fun models(): ModelService.WithRawResponse = models

        override fun evaluations(): EvaluationService.WithRawResponse = evaluations

        override fun promptAnalyzer(): PromptAnalyzerService.WithRawResponse = promptAnalyzer

        override fun interactions(): InteractionService.WithRawResponse = interactions

        override fun runtime(): RuntimeService.WithRawResponse = runtime

        override fun sensors(): SensorService.WithRawResponse = sensors

        override fun scans(): ScanService.WithRawResponse = scans
    }
}
