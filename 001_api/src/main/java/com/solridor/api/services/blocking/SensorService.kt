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
/** Can be used to define sensors */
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
    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): SensorService

    /** Creates a sensor */
    /**
     * Create has no id argument because the sensor does not exist yet; everything the server needs
     * must be carried in params. Only the two-argument create is abstract, so an implementation
     * needs that one alone, and this overload just supplies RequestOptions.none() to it.
     */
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
    /**
     * Passes an empty SensorRetrieveParams and lets the three-argument overload copy it through
     * toBuilder() and set sensorId. The path id given here therefore always wins over any sensorId
     * already set on the params, since sensorId(sensorId) is applied last on the builder before
     * build().
     */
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
    /**
     * Same shape as retrieve: the sensorId argument is written into a copy of the params via
     * toBuilder().sensorId(sensorId).build(). The caller's params object is left as it was, and a
     * conflicting sensorId inside it is overwritten rather than rejected, so the path argument
     * decides which sensor is changed.
     */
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
    /**
     * Blocks until the request completes and returns nothing, so a caller cannot tell from the
     * result whether the sensor existed; failures surface only as thrown exceptions from the
     * implementation. Use the raw response view when the status code of the delete matters, and
     * close that response after reading it.
     */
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
    /**
     * With no arguments this sends SensorQueryParams.none(), meaning no criteria are set; what the
     * server returns for an unfiltered query depends on the server, not on this interface. Several
     * overloads here declare defaults for every parameter, so a bare query() call resolves to this
     * explicit zero-argument overload instead of being ambiguous.
     */
    @Deprecated("deprecated")
    fun query(): SensorQueryResponse = query(SensorQueryParams.none())

    /** @see query */
    @Deprecated("deprecated")
    fun query(params: SensorQueryParams = SensorQueryParams.none()): SensorQueryResponse =
        query(params, RequestOptions.none())

    /** A view of [SensorService] that provides access to raw HTTP responses for each method. */
    /**
     * A view of [SensorService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided client options modified.
         *
         * The original service is not modified.
         */
        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [SensorService.create].
         */
        /**
         * Create a sensor
         *
         * This endpoint is used to define a sensor and its parameters.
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
        /**
         * Get sensor details
         *
         * This endpoint is used to get the details of an existing sensor.
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun retrieve(sensorId: String): HttpResponseFor<SensorRetrieveResponse> =
            retrieve(sensorId, SensorRetrieveParams.none())

        /** @see retrieve */
        /**
         * Get sensor details
         *
         * This endpoint is used to get the details of an existing sensor.
         */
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
        /**
         * Get sensor details
         *
         * This endpoint is used to get the details of an existing sensor.
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun retrieve(
            sensorId: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<SensorRetrieveResponse> =
            retrieve(sensorId, SensorRetrieveParams.none(), requestOptions)

        /** @see retrieve */
        /**
         * Get sensor details
         *
         * This endpoint is used to get the details of an existing sensor.
         */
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
        /**
         * Update sensor
         *
         * This endpoint is used to modify an existing sensor.
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun update(sensorId: String): HttpResponseFor<SensorUpdateResponse> =
            update(sensorId, SensorUpdateParams.none())

        /** @see update */
        /**
         * Update sensor
         *
         * This endpoint is used to modify an existing sensor.
         */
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
        /**
         * Update sensor
         *
         * This endpoint is used to modify an existing sensor.
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun update(
            sensorId: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<SensorUpdateResponse> =
            update(sensorId, SensorUpdateParams.none(), requestOptions)

        /** @see update */
        /**
         * Update sensor
         *
         * This endpoint is used to modify an existing sensor.
         */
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
        /**
         * Delete sensor
         *
         * This endpoint is used to delete a sensor.
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun delete(sensorId: String): HttpResponse = delete(sensorId, SensorDeleteParams.none())

        /** @see delete */
        /**
         * Delete sensor
         *
         * This endpoint is used to delete a sensor.
         */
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
        /**
         * Delete sensor
         *
         * This endpoint is used to delete a sensor.
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun delete(
            sensorId: String,
            requestOptions: RequestOptions,
        ): HttpResponse = delete(sensorId, SensorDeleteParams.none(), requestOptions)

        /** @see delete */
        /**
         * Delete sensor
         *
         * This endpoint is used to delete a sensor.
         */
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
        /**
         * Query sensors
         *
         * This endpoint can be used to find sensors by one or more criteria.
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun query(
            params: SensorQueryParams = SensorQueryParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SensorQueryResponse>

        /** @see query */
        /**
         * Query sensors
         *
         * This endpoint can be used to find sensors by one or more criteria.
         */
        @MustBeClosed
        @Deprecated("deprecated")
        fun query(requestOptions: RequestOptions): HttpResponseFor<SensorQueryResponse> =
            query(SensorQueryParams.none(), requestOptions)

        /** @see query */
        /**
         * Query sensors
         *
         * This endpoint can be used to find sensors by one or more criteria.
         */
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
