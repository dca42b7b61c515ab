/*
 * Requests, lists and retrieves scan jobs for the blocking client. Each outer method passes the
 * call to the shared raw view and returns its parsed body. The raw view maps request to POST
 * scans/jobs with params as the body, list to GET scans/jobs with query parameters, and retrieve
 * to GET scans/jobs/{scanId}. Requesting returns a ScanJob, while retrieving returns the full
 * ScanReport for the same scan id.
 */
package com.solridor.api.services.blocking.scans

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.RequestOptions
import com.solridor.api.core.http.HttpResponseFor
import com.solridor.api.core.modified
import com.solridor.api.core.parsedAs
import com.solridor.api.core.request
import com.solridor.api.models.scans.jobs.JobListParams
import com.solridor.api.models.scans.jobs.JobListResponse
import com.solridor.api.models.scans.jobs.JobRequestParams
import com.solridor.api.models.scans.jobs.JobRetrieveParams
import com.solridor.api.models.scans.jobs.ScanJob
import com.solridor.api.models.scans.results.ScanReport
import java.util.function.Consumer

class JobServiceImpl internal constructor(private val clientOptions: ClientOptions) : JobService {

    private val withRawResponse = WithRawResponseImpl(clientOptions)

    override fun withRawResponse(): JobService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): JobService =
        JobServiceImpl(clientOptions.modified(modifier))

    /**
     * Request and retrieve return different types for the same job. request yields a ScanJob with
     * its scanId, and that id is then passed here to get the ScanReport.
     */
    override fun retrieve(params: JobRetrieveParams, requestOptions: RequestOptions): ScanReport =
        withRawResponse.retrieve(params, requestOptions).parse()

    override fun list(params: JobListParams, requestOptions: RequestOptions): JobListResponse =
        withRawResponse.list(params, requestOptions).parse()

    override fun request(params: JobRequestParams, requestOptions: RequestOptions): ScanJob =
        withRawResponse.request(params, requestOptions).parse()

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        JobService.WithRawResponse {

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): JobService.WithRawResponse =
            WithRawResponseImpl(clientOptions.modified(modifier))

        // The scan id from params is added as a third path segment. For example, scanId abc gives
        // GET scans/jobs/abc, and an id the server does not know ends in an error status.
        override fun retrieve(params: JobRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<ScanReport> =
            clientOptions.request("GET", listOf("scans", "jobs", params.scanId().get()))
                .parsedAs(clientOptions, requestOptions, ScanReport::validate)

        // Filters such as a model name travel as query parameters from params._queryParams(). The
        // answer is one JobListResponse object, not a bare list.
        override fun list(params: JobListParams, requestOptions: RequestOptions): HttpResponseFor<JobListResponse> =
            clientOptions.request("GET", listOf("scans", "jobs"), params._queryParams())
                .parsedAs(clientOptions, requestOptions, JobListResponse::validate)

        override fun request(params: JobRequestParams, requestOptions: RequestOptions): HttpResponseFor<ScanJob> =
            clientOptions.request("POST", listOf("scans", "jobs"), body = params)
                .parsedAs(clientOptions, requestOptions, ScanJob::validate)
    }
}
