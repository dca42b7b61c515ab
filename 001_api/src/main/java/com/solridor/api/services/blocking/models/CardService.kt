package com.solridor.api.services.blocking.models

import com.google.errorprone.annotations.MustBeClosed
import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.models.models.cards.CardListParams
import com.solridor.api.models.models.cards.CardListResponse
import java.util.function.Consumer

/** Model cards: one card per model, with its latest scan's findings. */
interface CardService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): CardService

    /** Lists model cards. */
    fun list(): List<CardListResponse> = list(CardListParams.none())

    /** @see list */
    fun list(
        params: CardListParams = CardListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<CardListResponse>

    /** @see list */
    fun list(params: CardListParams = CardListParams.none()): List<CardListResponse> =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): List<CardListResponse> =
        list(CardListParams.none(), requestOptions)

    /**
     * A view of [CardService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [CardService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<List<CardListResponse>> = list(CardListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: CardListParams = CardListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<CardListResponse>>

        /** @see list */
        @MustBeClosed
        fun list(
            params: CardListParams = CardListParams.none()
        ): HttpResponseFor<List<CardListResponse>> = list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<List<CardListResponse>> =
            list(CardListParams.none(), requestOptions)
    }
}
