package com.solridor.api.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponse
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.models.sensors.SensorCreateParams
import com.solridor.api.models.sensors.SensorCreateResponse
import com.solridor.api.models.sensors.SensorDeleteParams
import com.solridor.api.models.sensors.SensorQueryParams
import com.solridor.api.models.sensors.SensorQueryResponse
import com.solridor.api.models.sensors.SensorRetrieveParams
import com.solridor.api.models.sensors.SensorRetrieveResponse
import com.solridor.api.models.sensors.SensorUpdateParams
import com.solridor.api.models.sensors.SensorUpdateResponse
import java.util.function.Consumer

/** Operations for querying, creating, updating, and deleting sensors. */
interface SensorService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided client options modified.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SensorService

    /** Creates a sensor */
    @Deprecated("deprecated")
    fun create(params: SensorCreateParams): SensorCreateResponse =
        create(params, RequestOptions.none())

    /** @see create */
    @Deprecated("deprecated")
    fun create(
        params: SensorCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): SensorCreateResponse

    /** Returns the details of a sensor */
    @Deprecated("deprecated")
    fun retrieve(sensorId: String): SensorRetrieveResponse =
        retrieve(sensorId, SensorRetrieveParams.none())

    /** @see retrieve */
    @Deprecated("deprecated")
    fun retrieve(
        sensorId: String,
        params: SensorRetrieveParams = SensorRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): SensorRetrieveResponse = retrieve(params.toBuilder().sensorId(sensorId).build(), requestOptions)

    /** @see retrieve */
    @Deprecated("deprecated")
    fun retrieve(
        sensorId: String,
        params: SensorRetrieveParams = SensorRetrieveParams.none(),
    ): SensorRetrieveResponse = retrieve(sensorId, params, RequestOptions.none())

    /** @see retrieve */
    @Deprecated("deprecated")
    fun retrieve(
        sensorId: String,
        requestOptions: RequestOptions,
    ): SensorRetrieveResponse = retrieve(sensorId, SensorRetrieveParams.none(), requestOptions)

    /** @see retrieve */
    @Deprecated("deprecated")
    fun retrieve(
        params: SensorRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): SensorRetrieveResponse

    /** @see retrieve */
    @Deprecated("deprecated")
    fun retrieve(params: SensorRetrieveParams): SensorRetrieveResponse =
        retrieve(params, RequestOptions.none())

    /** Update the details of a sensor */
    @Deprecated("deprecated")
    fun update(sensorId: String): SensorUpdateResponse = update(sensorId, SensorUpdateParams.none())

    /** @see update */
    @Deprecated("deprecated")
    fun update(
        sensorId: String,
        params: SensorUpdateParams = SensorUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): SensorUpdateResponse = update(params.toBuilder().sensorId(sensorId).build(), requestOptions)

    /** @see update */
    @Deprecated("deprecated")
    fun update(
        sensorId: String,
        params: SensorUpdateParams = SensorUpdateParams.none(),
    ): SensorUpdateResponse = update(sensorId, params, RequestOptions.none())

    /** @see update */
    @Deprecated("deprecated")
    fun update(
        sensorId: String,
        requestOptions: RequestOptions,
    ): SensorUpdateResponse = update(sensorId, SensorUpdateParams.none(), requestOptions)

    /** @see update */
    @Deprecated("deprecated")
    fun update(
        params: SensorUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): SensorUpdateResponse

    /** @see update */
    @Deprecated("deprecated")
    fun update(params: SensorUpdateParams): SensorUpdateResponse =
        update(params, RequestOptions.none())

    /** Deletes a sensor */
    @Deprecated("deprecated")
    fun delete(sensorId: String) = delete(sensorId, SensorDeleteParams.none())

    /** @see delete */
    @Deprecated("deprecated")
    fun delete(
        sensorId: String,
        params: SensorDeleteParams = SensorDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = delete(params.toBuilder().sensorId(sensorId).build(), requestOptions)

    /** @see delete */
    @Deprecated("deprecated")
    fun delete(
        sensorId: String,
        params: SensorDeleteParams = SensorDeleteParams.none(),
    ) = delete(sensorId, params, RequestOptions.none())

    /** @see delete */
    @Deprecated("deprecated")
    fun delete(
        sensorId: String,
        requestOptions: RequestOptions,
    ) = delete(sensorId, SensorDeleteParams.none(), requestOptions)

    /** @see delete */
    @Deprecated("deprecated")
    fun delete(
        params: SensorDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see delete */
    @Deprecated("deprecated")
    fun delete(params: SensorDeleteParams) = delete(params, RequestOptions.none())

    /** Queries sensors */
    @Deprecated("deprecated")
    fun query(
        params: SensorQueryParams = SensorQueryParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): SensorQueryResponse

    /** @see query */
    @Deprecated("deprecated")
    fun query(requestOptions: RequestOptions): SensorQueryResponse =
        query(SensorQueryParams.none(), requestOptions)

    /** @see query */
    @Deprecated("deprecated")
    fun query(): SensorQueryResponse = query(SensorQueryParams.none())

    /** @see query */
    @Deprecated("deprecated")
    fun query(params: SensorQueryParams = SensorQueryParams.none()): SensorQueryResponse =
        query(params, RequestOptions.none())

    /** A view of [SensorService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided client options modified.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SensorService.create].
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun create(params: SensorCreateParams): HttpResponseFor<SensorCreateResponse> =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        @Deprecated("deprecated")
        fun create(
            params: SensorCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SensorCreateResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SensorService.retrieve].
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun retrieve(sensorId: String): HttpResponseFor<SensorRetrieveResponse> =
            retrieve(sensorId, SensorRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        @Deprecated("deprecated")
        fun retrieve(
            sensorId: String,
            params: SensorRetrieveParams = SensorRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SensorRetrieveResponse> =
            retrieve(params.toBuilder().sensorId(sensorId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        @Deprecated("deprecated")
        fun retrieve(
            sensorId: String,
            params: SensorRetrieveParams = SensorRetrieveParams.none(),
        ): HttpResponseFor<SensorRetrieveResponse> =
            retrieve(sensorId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        @Deprecated("deprecated")
        fun retrieve(
            sensorId: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<SensorRetrieveResponse> =
            retrieve(sensorId, SensorRetrieveParams.none(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        @Deprecated("deprecated")
        fun retrieve(
            params: SensorRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SensorRetrieveResponse>

        /** @see retrieve */
        @MustBeClosed
        @Deprecated("deprecated")
        fun retrieve(params: SensorRetrieveParams): HttpResponseFor<SensorRetrieveResponse> =
            retrieve(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SensorService.update].
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun update(sensorId: String): HttpResponseFor<SensorUpdateResponse> =
            update(sensorId, SensorUpdateParams.none())

        /** @see update */
        @MustBeClosed
        @Deprecated("deprecated")
        fun update(
            sensorId: String,
            params: SensorUpdateParams = SensorUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SensorUpdateResponse> = update(params.toBuilder().sensorId(sensorId).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        @Deprecated("deprecated")
        fun update(
            sensorId: String,
            params: SensorUpdateParams = SensorUpdateParams.none(),
        ): HttpResponseFor<SensorUpdateResponse> =
            update(sensorId, params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        @Deprecated("deprecated")
        fun update(
            sensorId: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<SensorUpdateResponse> =
            update(sensorId, SensorUpdateParams.none(), requestOptions)

        /** @see update */
        @MustBeClosed
        @Deprecated("deprecated")
        fun update(
            params: SensorUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SensorUpdateResponse>

        /** @see update */
        @MustBeClosed
        @Deprecated("deprecated")
        fun update(params: SensorUpdateParams): HttpResponseFor<SensorUpdateResponse> =
            update(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SensorService.delete].
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun delete(sensorId: String): HttpResponse = delete(sensorId, SensorDeleteParams.none())

        /** @see delete */
        @MustBeClosed
        @Deprecated("deprecated")
        fun delete(
            sensorId: String,
            params: SensorDeleteParams = SensorDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = delete(params.toBuilder().sensorId(sensorId).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        @Deprecated("deprecated")
        fun delete(
            sensorId: String,
            params: SensorDeleteParams = SensorDeleteParams.none(),
        ): HttpResponse = delete(sensorId, params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        @Deprecated("deprecated")
        fun delete(
            sensorId: String,
            requestOptions: RequestOptions,
        ): HttpResponse = delete(sensorId, SensorDeleteParams.none(), requestOptions)

        /** @see delete */
        @MustBeClosed
        @Deprecated("deprecated")
        fun delete(
            params: SensorDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see delete */
        @MustBeClosed
        @Deprecated("deprecated")
        fun delete(params: SensorDeleteParams): HttpResponse = delete(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SensorService.query].
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun query(
            params: SensorQueryParams = SensorQueryParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SensorQueryResponse>

        /** @see query */
        @MustBeClosed
        @Deprecated("deprecated")
        fun query(requestOptions: RequestOptions): HttpResponseFor<SensorQueryResponse> =
            query(SensorQueryParams.none(), requestOptions)

        /** @see query */
        @MustBeClosed
        @Deprecated("deprecated")
        fun query(): HttpResponseFor<SensorQueryResponse> = query(SensorQueryParams.none())

        /** @see query */
        @MustBeClosed
        @Deprecated("deprecated")
        fun query(
            params: SensorQueryParams = SensorQueryParams.none()
        ): HttpResponseFor<SensorQueryResponse> = query(params, RequestOptions.none())
    }
}
