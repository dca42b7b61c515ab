/*
 * Serves model calls and holds the card sub-service. The typed view sends each request through the
 * raw-response view. retrieve parses the response, and delete only closes it. The raw view builds
 * the requests from the model id as a path segment after "models". Both views build their card
 * services once from the same client options.
 */
package com.solridor.api.services.blocking

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponse
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.core.modified
import com.solridor.api.core.parsedAs
import com.solridor.api.core.request
import com.solridor.api.models.models.ModelDeleteParams
import com.solridor.api.models.models.ModelRetrieveParams
import com.solridor.api.models.models.ModelRetrieveResponse
import com.solridor.api.services.blocking.models.CardService
import com.solridor.api.services.blocking.models.CardServiceImpl
import java.util.function.Consumer

class ModelServiceImpl internal constructor(private val clientOptions: ClientOptions) : ModelService {

    private val withRawResponse = WithRawResponseImpl(clientOptions)

    /**
     * Built once, so every call of cards() returns the same card service on this instance's
     * options.
     */
    private val cards = CardServiceImpl(clientOptions)

    override fun withRawResponse(): ModelService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ModelService =
        ModelServiceImpl(clientOptions.modified(modifier))

    override fun cards(): CardService = cards

    /**
     * Sends the GET through the raw view, then calls parse() on the result.
     */
    override fun retrieve(params: ModelRetrieveParams, requestOptions: RequestOptions): ModelRetrieveResponse =
        withRawResponse.retrieve(params, requestOptions).parse()

    /**
     * Delete has no result to return, so the raw response is closed without being parsed.
     */
    override fun delete(params: ModelDeleteParams, requestOptions: RequestOptions) {
        withRawResponse.delete(params, requestOptions).close()
    }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ModelService.WithRawResponse {

        /**
         * The raw view has its own card service: cards() on the raw view returns the card
         * service's raw-response view.
         */
        private val cards = CardServiceImpl.WithRawResponseImpl(clientOptions)

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ModelService.WithRawResponse =
            WithRawResponseImpl(clientOptions.modified(modifier))

        override fun cards(): CardService.WithRawResponse = cards

        /**
         * The model id from the params becomes the path segment after "models". The response is
         * linked to validate for when it is parsed.
         */
        override fun retrieve(
            params: ModelRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<ModelRetrieveResponse> =
            clientOptions.request("GET", listOf("models", params.modelId().get()))
                .parsedAs(clientOptions, requestOptions, ModelRetrieveResponse::validate)

        /**
         * Returns the plain HttpResponse with no parsing step; the typed delete closes it.
         */
        override fun delete(params: ModelDeleteParams, requestOptions: RequestOptions): HttpResponse =
            clientOptions.request("DELETE", listOf("models", params.modelId().get()))
    }
}
