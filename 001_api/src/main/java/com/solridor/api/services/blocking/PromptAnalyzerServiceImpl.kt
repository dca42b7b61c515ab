/*
 * Sends prompt-analysis requests for the blocking client. The outer class returns a parsed
 * PromptAnalyzerCreateResponse by passing each call to its raw view and calling parse() on the
 * result, so the HTTP request is built in one place only. Both classes keep their ClientOptions in
 * a val. Each answers withOptions with a fresh instance built from the modified options and leaves
 * the receiver as it was.
 */
package com.solridor.api.services.blocking

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.core.modified
import com.solridor.api.core.parsedAs
import com.solridor.api.core.request
import com.solridor.api.models.promptanalyzer.PromptAnalyzerCreateParams
import com.solridor.api.models.promptanalyzer.PromptAnalyzerCreateResponse
import java.util.function.Consumer

class PromptAnalyzerServiceImpl internal constructor(private val clientOptions: ClientOptions) :
    PromptAnalyzerService {

    /**
     * There is one raw view per service instance, built from the same options, so create here and
     * create through withRawResponse() send identical requests.
     */
    private val withRawResponse = WithRawResponseImpl(clientOptions)

    override fun withRawResponse(): PromptAnalyzerService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): PromptAnalyzerService =
        PromptAnalyzerServiceImpl(clientOptions.modified(modifier))

    override fun create(
        params: PromptAnalyzerCreateParams,
        requestOptions: RequestOptions,
    ): PromptAnalyzerCreateResponse = withRawResponse.create(params, requestOptions).parse()

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        PromptAnalyzerService.WithRawResponse {

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): PromptAnalyzerService.WithRawResponse =
            WithRawResponseImpl(clientOptions.modified(modifier))

        override fun create(
            params: PromptAnalyzerCreateParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<PromptAnalyzerCreateResponse> =
            clientOptions.request("POST", listOf("prompt-analyzer"), body = params)
                .parsedAs(clientOptions, requestOptions, PromptAnalyzerCreateResponse::validate)
    }
}
