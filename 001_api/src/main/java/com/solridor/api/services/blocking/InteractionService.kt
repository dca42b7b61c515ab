package com.solridor.api.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.models.interactions.InteractionAnalyzeParams
import com.solridor.api.models.interactions.InteractionAnalyzeResponse
import java.util.function.Consumer

/** Analyses a conversation: its input and output messages. */
interface InteractionService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): InteractionService

    /** Analyses a conversation. */
    fun analyze(params: InteractionAnalyzeParams): InteractionAnalyzeResponse =
        analyze(params, RequestOptions.none())

    /** @see analyze */
    fun analyze(
        params: InteractionAnalyzeParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): InteractionAnalyzeResponse

    /**
     * A view of [InteractionService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [InteractionService.analyze].
         */
        @MustBeClosed
        fun analyze(params: InteractionAnalyzeParams): HttpResponseFor<InteractionAnalyzeResponse> =
            analyze(params, RequestOptions.none())

        /** @see analyze */
        @MustBeClosed
        fun analyze(
            params: InteractionAnalyzeParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<InteractionAnalyzeResponse>
    }
}
