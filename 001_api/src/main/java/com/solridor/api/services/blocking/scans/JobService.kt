package com.solridor.api.services.blocking.scans

import com.google.errorprone.annotations.MustBeClosed
import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.models.scans.jobs.JobListParams
import com.solridor.api.models.scans.jobs.JobListResponse
import com.solridor.api.models.scans.jobs.JobRequestParams
import com.solridor.api.models.scans.jobs.JobRetrieveParams
import com.solridor.api.models.scans.jobs.ScanJob
import com.solridor.api.models.scans.results.ScanReport
import java.util.function.Consumer

interface JobService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): JobService

    /** Returns the result of a previously scanned model. */
    fun retrieve(scanId: String): ScanReport =
        retrieve(scanId, JobRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        scanId: String,
        params: JobRetrieveParams = JobRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): ScanReport =
        retrieve(params.toBuilder().scanId(scanId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(scanId: String, params: JobRetrieveParams = JobRetrieveParams.none()): ScanReport =
        retrieve(scanId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: JobRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): ScanReport

    /** @see retrieve */
    fun retrieve(params: JobRetrieveParams): ScanReport =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(scanId: String, requestOptions: RequestOptions): ScanReport =
        retrieve(scanId, JobRetrieveParams.none(), requestOptions)

    /** Lists scan jobs. */
    fun list(): JobListResponse =
        list(JobListParams.none())

    /** @see list */
    fun list(
        params: JobListParams = JobListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): JobListResponse

    /** @see list */
    fun list(params: JobListParams = JobListParams.none()): JobListResponse =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): JobListResponse =
        list(JobListParams.none(), requestOptions)

    /** Submits a model for scanning. */
    fun request(params: JobRequestParams): ScanJob =
        request(params, RequestOptions.none())

    /** @see request */
    fun request(
        params: JobRequestParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): ScanJob

    /**
     * A view of [JobService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.retrieve].
         */
        @MustBeClosed
        fun retrieve(scanId: String): HttpResponseFor<ScanReport> =
            retrieve(scanId, JobRetrieveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            scanId: String,
            params: JobRetrieveParams = JobRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<ScanReport> =
            retrieve(params.toBuilder().scanId(scanId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            scanId: String,
            params: JobRetrieveParams = JobRetrieveParams.none(),
        ): HttpResponseFor<ScanReport> =
            retrieve(scanId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.retrieve].
         */
        @MustBeClosed
        fun retrieve(
            params: JobRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<ScanReport>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.retrieve].
         */
        @MustBeClosed
        fun retrieve(params: JobRetrieveParams): HttpResponseFor<ScanReport> =
            retrieve(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.retrieve].
         */
        @MustBeClosed
        fun retrieve(scanId: String, requestOptions: RequestOptions): HttpResponseFor<ScanReport> =
            retrieve(scanId, JobRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<JobListResponse> =
            list(JobListParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.list].
         */
        @MustBeClosed
        fun list(
            params: JobListParams = JobListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<JobListResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.list].
         */
        @MustBeClosed
        fun list(params: JobListParams = JobListParams.none()): HttpResponseFor<JobListResponse> =
            list(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.list].
         */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<JobListResponse> =
            list(JobListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.request].
         */
        @MustBeClosed
        fun request(params: JobRequestParams): HttpResponseFor<ScanJob> =
            request(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [JobService.request].
         */
        @MustBeClosed
        fun request(
            params: JobRequestParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<ScanJob>
    }
}
