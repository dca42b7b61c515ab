package com.solridor.api.client

import com.solridor.api.core.ClientOptions
import com.solridor.api.lib.CommunityScanner
import com.solridor.api.lib.ModelScanner
import com.solridor.api.services.blocking.EvaluationService
import com.solridor.api.services.blocking.InteractionService
import com.solridor.api.services.blocking.ModelService
import com.solridor.api.services.blocking.PromptAnalyzerService
import com.solridor.api.services.blocking.RuntimeService
import com.solridor.api.services.blocking.ScanService
import com.solridor.api.services.blocking.SensorService
import java.util.function.Consumer

/**
 * A client for interacting with the HiddenLayer REST API.
 *
 * This client is synchronous. If you need to use asynchronous calls, see [HiddenLayerClientAsync].
 */
interface HiddenLayerClient {

    /**
     * Returns a view of this client that provides access to asynchronous APIs. See
     * [HiddenLayerClientAsync] for list of all supported sub-clients.
     */
    fun async(): HiddenLayerClientAsync

    /**
     * Returns a view of this client that provides access to raw HTTP responses. See
     * [HiddenLayerClient.WithRawResponse] for list of all supported sub-clients.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a modified version of this client where [modifier] has applied modifications to this
     * client's [ClientOptions].
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): HiddenLayerClient

    /** Models API */
    fun models(): ModelService

    /** Evaluations API */
    fun evaluations(): EvaluationService

    /** Prompt analyzer API */
    fun promptAnalyzer(): PromptAnalyzerService

    /** Interactions API */
    fun interactions(): InteractionService

    /** Runtime API */
    fun runtime(): RuntimeService

    /** Sensors API */
    fun sensors(): SensorService

    /** Model scans API */
    fun scans(): ScanService

    /**
     * Unlike the service accessors above, this returns a CommunityScanner helper from the lib
     * package, not a service. It has no counterpart in [WithRawResponse], and that view has no way
     * back to this client. Code that holds only the raw-response view cannot reach the scanner, so
     * keep a reference to this client wherever both are needed.
     */
    fun communityScanner(): CommunityScanner

    /**
     * Returns a ModelScanner helper from the lib package. Like [communityScanner], it is absent
     * from [WithRawResponse]. Adding a scanner accessor here means adding it to every
     * implementation of this interface. It needs no matching entry in [WithRawResponse] unless a
     * raw-response view of the scanner is also wanted.
     */
    fun modelScanner(): ModelScanner

    /** Closes this client. */
    fun close()

    /**
     * A view of [HiddenLayerClient] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a modified version of this client where [modifier] has applied modifications to
         * this client's [ClientOptions].
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns a view of the [models][ModelService] API that provides access to raw HTTP responses. */
        fun models(): ModelService.WithRawResponse

        /**
         * Returns a view of the [evaluations][EvaluationService] API that provides access to raw HTTP
         * responses.
         */
        fun evaluations(): EvaluationService.WithRawResponse

        /**
         * Returns a view of the [promptAnalyzer][PromptAnalyzerService] API that provides access to raw
         * HTTP responses.
         */
        fun promptAnalyzer(): PromptAnalyzerService.WithRawResponse

        /**
         * Returns a view of the [interactions][InteractionService] API that provides access to raw HTTP
         * responses.
         */
        fun interactions(): InteractionService.WithRawResponse

        /**
         * Returns a view of the [runtime][RuntimeService] API that provides access to raw HTTP responses.
         */
        fun runtime(): RuntimeService.WithRawResponse

        /** Returns a view of the [sensors][SensorService] API that provides access to raw HTTP responses. */
        fun sensors(): SensorService.WithRawResponse

        /**
         * Returns a view of the [scans][ScanService] API that provides access to raw HTTP responses.
         */
        fun scans(): ScanService.WithRawResponse
    }
}
