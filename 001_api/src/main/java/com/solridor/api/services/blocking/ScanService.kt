package com.solridor.api.services.blocking

import com.solridor.api.core.ClientOptions
import com.solridor.api.services.blocking.scans.JobService
import java.util.function.Consumer

/** Model scans. */
interface ScanService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ScanService

    /** Scan jobs: request, list and retrieve. */
    fun jobs(): JobService

    /**
     * A view of [ScanService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns the raw view of [ScanService.jobs]. */
        fun jobs(): JobService.WithRawResponse
    }
}
