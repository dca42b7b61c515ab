package com.solridor.api.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.models.promptanalyzer.PromptAnalyzerCreateParams
import com.solridor.api.models.promptanalyzer.PromptAnalyzerCreateResponse
import java.util.function.Consumer

/** Analyses a prompt, and the model's output when given. */
interface PromptAnalyzerService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): PromptAnalyzerService

    /** Analyses a prompt. */
    fun create(params: PromptAnalyzerCreateParams): PromptAnalyzerCreateResponse =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: PromptAnalyzerCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): PromptAnalyzerCreateResponse

    /**
     * A view of [PromptAnalyzerService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PromptAnalyzerService.create].
         */
        @MustBeClosed
        fun create(params: PromptAnalyzerCreateParams): HttpResponseFor<PromptAnalyzerCreateResponse> =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: PromptAnalyzerCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<PromptAnalyzerCreateResponse>
    }
}
