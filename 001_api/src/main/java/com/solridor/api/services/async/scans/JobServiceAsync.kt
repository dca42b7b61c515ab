package com.solridor.api.services.async.scans

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.models.scans.jobs.JobListParams
import com.solridor.api.models.scans.jobs.JobListResponse
import com.solridor.api.models.scans.jobs.JobRequestParams
import com.solridor.api.models.scans.jobs.JobRetrieveParams
import com.solridor.api.models.scans.jobs.ScanJob
import com.solridor.api.models.scans.results.ScanReport
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

interface JobServiceAsync {

    /**
     * Returns a view of this service, with methods that return raw HTTP responses
     * instead of deserialized model classes.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): JobServiceAsync

    /** Retrieves the scan report for the given scan ID. */
    fun retrieve(scanId: String): CompletableFuture<ScanReport> =
        retrieve(scanId, JobRetrieveParams.none())

    /** Retrieves the scan report, setting the given scan ID on [params]. */
    fun retrieve(
        scanId: String,
        params: JobRetrieveParams = JobRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<ScanReport> =
        retrieve(params.toBuilder().scanId(scanId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        scanId: String,
        params: JobRetrieveParams = JobRetrieveParams.none(),
    ): CompletableFuture<ScanReport> = retrieve(scanId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: JobRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<ScanReport>

    /** @see retrieve */
    fun retrieve(params: JobRetrieveParams): CompletableFuture<ScanReport> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(scanId: String, requestOptions: RequestOptions): CompletableFuture<ScanReport> =
        retrieve(scanId, JobRetrieveParams.none(), requestOptions)

    /** Lists scan jobs. */
    fun list(): CompletableFuture<JobListResponse> = list(JobListParams.none())

    /** @see list */
    fun list(
        params: JobListParams = JobListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<JobListResponse>

    /** @see list */
    fun list(params: JobListParams = JobListParams.none()): CompletableFuture<JobListResponse> =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<JobListResponse> =
        list(JobListParams.none(), requestOptions)

    /** Submits a scan request. */
    fun request(params: JobRequestParams): CompletableFuture<ScanJob> =
        request(params, RequestOptions.none())

    /** @see request */
    fun request(
        params: JobRequestParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<ScanJob>

    /**
     * A view of [JobServiceAsync] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.retrieve].
         */
        fun retrieve(scanId: String): CompletableFuture<HttpResponseFor<ScanReport>> =
            retrieve(scanId, JobRetrieveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.retrieve].
         */
        fun retrieve(
            scanId: String,
            params: JobRetrieveParams = JobRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<ScanReport>> =
            retrieve(params.toBuilder().scanId(scanId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.retrieve].
         */
        fun retrieve(
            scanId: String,
            params: JobRetrieveParams = JobRetrieveParams.none(),
        ): CompletableFuture<HttpResponseFor<ScanReport>> =
            retrieve(scanId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.retrieve].
         */
        fun retrieve(
            params: JobRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<ScanReport>>

        /** @see retrieve */
        fun retrieve(
            params: JobRetrieveParams
        ): CompletableFuture<HttpResponseFor<ScanReport>> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            scanId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<ScanReport>> =
            retrieve(scanId, JobRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<JobListResponse>> =
            list(JobListParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.list].
         */
        fun list(
            params: JobListParams = JobListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<JobListResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.list].
         */
        fun list(
            params: JobListParams = JobListParams.none()
        ): CompletableFuture<HttpResponseFor<JobListResponse>> =
            list(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.list].
         */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<JobListResponse>> =
            list(JobListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.request].
         */
        fun request(params: JobRequestParams): CompletableFuture<HttpResponseFor<ScanJob>> =
            request(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [JobServiceAsync.request].
         */
        fun request(
            params: JobRequestParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<ScanJob>>
    }
}
