/*
 * Makes the scan job calls asynchronous by wrapping the blocking job service. Each method hands
 * the matching blocking call to the async helper at the end of the file, which runs it on the
 * executor from ClientOptions and returns a CompletableFuture. The raw-response view does the same
 * with the blocking raw-response view. Both views are built from the same options. withOptions
 * builds a new instance from modified options and leaves this one as it was.
 */
package com.solridor.api.services.async.scans

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.core.modified
import com.solridor.api.models.scans.jobs.JobListParams
import com.solridor.api.models.scans.jobs.JobListResponse
import com.solridor.api.models.scans.jobs.JobRequestParams
import com.solridor.api.models.scans.jobs.JobRetrieveParams
import com.solridor.api.models.scans.jobs.ScanJob
import com.solridor.api.models.scans.results.ScanReport
import com.solridor.api.services.blocking.scans.JobServiceImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** Runs [JobServiceImpl]'s blocking calls on the client's executor. */
class JobServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : JobServiceAsync {

    /**
     * Does the real HTTP work; this class only moves that work onto another thread.
     */
    private val blocking = JobServiceImpl(clientOptions)

    private val withRawResponse = WithRawResponseImpl(clientOptions)

    override fun withRawResponse(): JobServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a new service on the modified options, so the change never reaches this instance or
     * its blocking delegate.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): JobServiceAsync =
        JobServiceAsyncImpl(clientOptions.modified(modifier))

    /**
     * Returns at once; the request runs when the executor picks up the task.
     */
    override fun retrieve(params: JobRetrieveParams, requestOptions: RequestOptions): CompletableFuture<ScanReport> =
        clientOptions.async { blocking.retrieve(params, requestOptions) }

    override fun list(params: JobListParams, requestOptions: RequestOptions): CompletableFuture<JobListResponse> =
        clientOptions.async { blocking.list(params, requestOptions) }

    override fun request(params: JobRequestParams, requestOptions: RequestOptions): CompletableFuture<ScanJob> =
        clientOptions.async { blocking.request(params, requestOptions) }

    /**
     * Wraps the blocking raw-response calls the same way, so each future completes with the
     * HttpResponseFor the blocking call returns.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        JobServiceAsync.WithRawResponse {

        private val blocking = JobServiceImpl.WithRawResponseImpl(clientOptions)

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): JobServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.modified(modifier))

        override fun retrieve(
            params: JobRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<ScanReport>> =
            clientOptions.async { blocking.retrieve(params, requestOptions) }

        override fun list(
            params: JobListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<JobListResponse>> =
            clientOptions.async { blocking.list(params, requestOptions) }

        override fun request(
            params: JobRequestParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<ScanJob>> =
            clientOptions.async { blocking.request(params, requestOptions) }
    }
}

/**
 * supplyAsync runs the call on the executor taken from ClientOptions, not the common pool.
 * Anything the call throws completes the future exceptionally instead of reaching the caller's
 * thread.
 */
private fun <T> ClientOptions.async(call: () -> T): CompletableFuture<T> =
    CompletableFuture.supplyAsync(call, executor)
