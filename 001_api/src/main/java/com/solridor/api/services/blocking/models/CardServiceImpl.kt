/*
 * Lists model cards for the blocking client. The outer list forwards to its raw view and parses
 * the result. The raw view sends a GET to model-cards, with the filters from CardListParams as
 * query parameters. withOptions returns a new instance over the modified options.
 */
package com.solridor.api.services.blocking.models

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.core.modified
import com.solridor.api.core.parsedAs
import com.solridor.api.core.request
import com.solridor.api.models.models.cards.CardListParams
import com.solridor.api.models.models.cards.CardListResponse
import java.util.function.Consumer

class CardServiceImpl internal constructor(private val clientOptions: ClientOptions) : CardService {

    /**
     * This is the shared raw view, so list here and withRawResponse().list send the same request.
     */
    private val withRawResponse = WithRawResponseImpl(clientOptions)

    override fun withRawResponse(): CardService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): CardService =
        CardServiceImpl(clientOptions.modified(modifier))

    override fun list(params: CardListParams, requestOptions: RequestOptions): List<CardListResponse> =
        withRawResponse.list(params, requestOptions).parse()

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        CardService.WithRawResponse {

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): CardService.WithRawResponse =
            WithRawResponseImpl(clientOptions.modified(modifier))

        // The answer is a list, so the check given to parsedAs runs CardListResponse::validate on
        // each element. An empty list passes with nothing checked.
        override fun list(
            params: CardListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<List<CardListResponse>> =
            clientOptions.request("GET", listOf("model-cards"), params._queryParams())
                .parsedAs(clientOptions, requestOptions) { it.forEach(CardListResponse::validate) }
    }
}
