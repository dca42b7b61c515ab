/*
 * Performs sensor create, retrieve, update, delete and query calls for the blocking client. Each
 * outer method forwards to the shared raw view and parses its answer. WithRawResponseImpl maps
 * each operation to an HTTP method and a path under sensors, and it passes the matching validate
 * function to parsedAs. Instances are not reconfigured in place: withOptions builds a new service
 * from the modified options.
 */
package com.solridor.api.services.blocking

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponse
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.core.modified
import com.solridor.api.core.parsedAs
import com.solridor.api.core.request
import com.solridor.api.models.sensors.Sensor
import com.solridor.api.models.sensors.SensorCreateParams
import com.solridor.api.models.sensors.SensorDeleteParams
import com.solridor.api.models.sensors.SensorQueryParams
import com.solridor.api.models.sensors.SensorQueryResponse
import com.solridor.api.models.sensors.SensorRetrieveParams
import com.solridor.api.models.sensors.SensorUpdateParams
import java.util.function.Consumer

/**
 * Silences the warning Kotlin gives when a class overrides members that SensorService marks
 * deprecated.
 */
@Suppress("OVERRIDE_DEPRECATION")
class SensorServiceImpl internal constructor(private val clientOptions: ClientOptions) : SensorService {

    private val withRawResponse = WithRawResponseImpl(clientOptions)

    override fun withRawResponse(): SensorService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SensorService =
        SensorServiceImpl(clientOptions.modified(modifier))

    override fun create(params: SensorCreateParams, requestOptions: RequestOptions): Sensor =
        withRawResponse.create(params, requestOptions).parse()

    override fun retrieve(params: SensorRetrieveParams, requestOptions: RequestOptions): Sensor =
        withRawResponse.retrieve(params, requestOptions).parse()

    override fun update(params: SensorUpdateParams, requestOptions: RequestOptions): Sensor =
        withRawResponse.update(params, requestOptions).parse()

    /**
     * Delete has no body to parse, so the raw response is closed at once and the method returns
     * nothing. Without close() the response would be left open.
     */
    override fun delete(params: SensorDeleteParams, requestOptions: RequestOptions) {
        withRawResponse.delete(params, requestOptions).close()
    }

    override fun query(params: SensorQueryParams, requestOptions: RequestOptions): SensorQueryResponse =
        withRawResponse.query(params, requestOptions).parse()

    @Suppress("OVERRIDE_DEPRECATION")
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        SensorService.WithRawResponse {

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SensorService.WithRawResponse =
            WithRawResponseImpl(clientOptions.modified(modifier))

        override fun create(params: SensorCreateParams, requestOptions: RequestOptions): HttpResponseFor<Sensor> =
            clientOptions.request("POST", listOf("sensors"), body = params)
                .parsedAs(clientOptions, requestOptions, Sensor::validate)

        // The sensor id from params becomes the last path segment, so params must carry an id. For
        // example, id s-1 gives GET sensors/s-1.
        override fun retrieve(params: SensorRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<Sensor> =
            clientOptions.request("GET", listOf("sensors", params.sensorId().get()))
                .parsedAs(clientOptions, requestOptions, Sensor::validate)

        // Sends a PUT to the same per-sensor path, with params also sent as the body. The id is
        // read from params, so it must be set there.
        override fun update(params: SensorUpdateParams, requestOptions: RequestOptions): HttpResponseFor<Sensor> =
            clientOptions.request("PUT", listOf("sensors", params.sensorId().get()), body = params)
                .parsedAs(clientOptions, requestOptions, Sensor::validate)

        // Unlike the other raw calls, this returns an untyped HttpResponse with no validate step,
        // because no Sensor comes back.
        override fun delete(params: SensorDeleteParams, requestOptions: RequestOptions): HttpResponse =
            clientOptions.request("DELETE", listOf("sensors", params.sensorId().get()))

        // The filter goes in the body of a POST to sensors/query, not in the query string. The
        // answer is checked with SensorQueryResponse::validate.
        override fun query(
            params: SensorQueryParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<SensorQueryResponse> =
            clientOptions.request("POST", listOf("sensors", "query"), body = params)
                .parsedAs(clientOptions, requestOptions, SensorQueryResponse::validate)
    }
}
