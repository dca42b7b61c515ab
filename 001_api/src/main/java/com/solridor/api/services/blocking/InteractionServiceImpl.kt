/*
 * Sends a conversation for analysis as a POST to "interactions" with the params as the body. The
 * raw-response view builds the request and pairs it with parsing that runs
 * InteractionAnalyzeResponse::validate. analyze goes through that view and then parses.
 * withOptions on either view builds a fresh instance from the modified options.
 */
package com.solridor.api.services.blocking

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.core.modified
import com.solridor.api.core.parsedAs
import com.solridor.api.core.request
import com.solridor.api.models.interactions.InteractionAnalyzeParams
import com.solridor.api.models.interactions.InteractionAnalyzeResponse
import java.util.function.Consumer

class InteractionServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    InteractionService {

    private val withRawResponse = WithRawResponseImpl(clientOptions)

    override fun withRawResponse(): InteractionService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): InteractionService =
        InteractionServiceImpl(clientOptions.modified(modifier))

    /**
     * Delegates to the raw view and calls parse() on its response to get the typed response.
     */
    override fun analyze(
        params: InteractionAnalyzeParams,
        requestOptions: RequestOptions,
    ): InteractionAnalyzeResponse = withRawResponse.analyze(params, requestOptions).parse()

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        InteractionService.WithRawResponse {

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): InteractionService.WithRawResponse =
            WithRawResponseImpl(clientOptions.modified(modifier))

        // parsedAs links the request to the request options and to validate as the check for the
        // parsed body.
        override fun analyze(
            params: InteractionAnalyzeParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<InteractionAnalyzeResponse> =
            clientOptions.request("POST", listOf("interactions"), body = params)
                .parsedAs(clientOptions, requestOptions, InteractionAnalyzeResponse::validate)
    }
}
