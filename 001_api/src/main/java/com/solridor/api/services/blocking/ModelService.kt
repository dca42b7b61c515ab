package com.solridor.api.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponse
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.models.models.ModelDeleteParams
import com.solridor.api.models.models.ModelRetrieveParams
import com.solridor.api.models.models.ModelRetrieveResponse
import com.solridor.api.services.blocking.models.CardService
import java.util.function.Consumer

/**
 * Blocking service for models. Every overload ends in the abstract retrieve(params,
 * requestOptions) or delete(params, requestOptions). An implementation therefore supplies only
 * those two, and the shorter forms follow from them. Overloads that take a modelId call
 * toBuilder() on params and then set modelId on that builder, so the separate modelId argument
 * replaces any ID already held in params. Params and request options left out default to none().
 * delete returns nothing in this view, while the raw view hands back the HttpResponse.
 */
interface ModelService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ModelService

    /**
     * Sub-service for cards. WithRawResponse.cards() exposes the matching raw form.
     */
    fun cards(): CardService

    /**
     * Returns a model.
     */
    fun retrieve(modelId: String): ModelRetrieveResponse = retrieve(modelId, ModelRetrieveParams.none())

    /**
     * @see retrieve
     */
    fun retrieve(
        modelId: String,
        params: ModelRetrieveParams = ModelRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): ModelRetrieveResponse = retrieve(params.toBuilder().modelId(modelId).build(), requestOptions)

    /**
     * @see retrieve
     */
    fun retrieve(modelId: String, params: ModelRetrieveParams = ModelRetrieveParams.none()): ModelRetrieveResponse =
        retrieve(modelId, params, RequestOptions.none())

    /**
     * @see retrieve
     */
    fun retrieve(
        params: ModelRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): ModelRetrieveResponse

    /**
     * @see retrieve
     */
    fun retrieve(params: ModelRetrieveParams): ModelRetrieveResponse = retrieve(params, RequestOptions.none())

    /**
     * @see retrieve
     */
    fun retrieve(modelId: String, requestOptions: RequestOptions): ModelRetrieveResponse =
        retrieve(modelId, ModelRetrieveParams.none(), requestOptions)

    /**
     * Delete a model.
     *
     * Deletes a model, using the model ID.
     */
    fun delete(modelId: String) = delete(modelId, ModelDeleteParams.none())

    /**
     * @see delete
     */
    fun delete(modelId: String, params: ModelDeleteParams = ModelDeleteParams.none(), requestOptions: RequestOptions = RequestOptions.none()) =
        delete(params.toBuilder().modelId(modelId).build(), requestOptions)

    /**
     * @see delete
     */
    fun delete(modelId: String, params: ModelDeleteParams = ModelDeleteParams.none()) =
        delete(modelId, params, RequestOptions.none())

    /**
     * @see delete
     */
    fun delete(params: ModelDeleteParams, requestOptions: RequestOptions = RequestOptions.none())

    /**
     * @see delete
     */
    fun delete(params: ModelDeleteParams) = delete(params, RequestOptions.none())

    /**
     * @see delete
     */
    fun delete(modelId: String, requestOptions: RequestOptions) =
        delete(modelId, ModelDeleteParams.none(), requestOptions)

    /**
     * A view of [ModelService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Gives the raw view of the cards service, so nested calls keep the raw-response style of
        // this interface. Every retrieve and delete below is marked @MustBeClosed, so the caller
        // owns the returned response and must close it, for example with use { }. The shorter
        // overloads only fill in none() defaults or set modelId on the params builder before
        // handing off to the abstract params-based method.
        fun cards(): CardService.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ModelService.retrieve].
         */
        @MustBeClosed
        fun retrieve(modelId: String): HttpResponseFor<ModelRetrieveResponse> =
            retrieve(modelId, ModelRetrieveParams.none())

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(
            modelId: String,
            params: ModelRetrieveParams = ModelRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<ModelRetrieveResponse> = retrieve(params.toBuilder().modelId(modelId).build(), requestOptions)

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(modelId: String, params: ModelRetrieveParams = ModelRetrieveParams.none()): HttpResponseFor<ModelRetrieveResponse> =
            retrieve(modelId, params, RequestOptions.none())

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(
            params: ModelRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<ModelRetrieveResponse>

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(params: ModelRetrieveParams): HttpResponseFor<ModelRetrieveResponse> =
            retrieve(params, RequestOptions.none())

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(modelId: String, requestOptions: RequestOptions): HttpResponseFor<ModelRetrieveResponse> =
            retrieve(modelId, ModelRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ModelService.delete].
         */
        @MustBeClosed
        fun delete(modelId: String): HttpResponse = delete(modelId, ModelDeleteParams.none())

        /**
         * @see delete
         */
        @MustBeClosed
        fun delete(modelId: String, params: ModelDeleteParams = ModelDeleteParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HttpResponse =
            delete(params.toBuilder().modelId(modelId).build(), requestOptions)

        /**
         * @see delete
         */
        @MustBeClosed
        fun delete(modelId: String, params: ModelDeleteParams = ModelDeleteParams.none()): HttpResponse =
            delete(modelId, params, RequestOptions.none())

        /**
         * @see delete
         */
        @MustBeClosed
        fun delete(params: ModelDeleteParams, requestOptions: RequestOptions = RequestOptions.none()): HttpResponse

        /**
         * @see delete
         */
        @MustBeClosed
        fun delete(params: ModelDeleteParams): HttpResponse = delete(params, RequestOptions.none())

        /**
         * @see delete
         */
        @MustBeClosed
        fun delete(modelId: String, requestOptions: RequestOptions): HttpResponse =
            delete(modelId, ModelDeleteParams.none(), requestOptions)
    }
}
