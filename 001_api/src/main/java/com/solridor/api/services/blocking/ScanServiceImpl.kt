/*
 * Groups the scan sub-services for the blocking client. It sends no request of its own and only
 * hands out a job service, plain or raw, built from its ClientOptions. withOptions yields a new
 * ScanServiceImpl, whose job services are then created from the modified options.
 */
package com.solridor.api.services.blocking

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.modified
import com.solridor.api.services.blocking.scans.JobService
import com.solridor.api.services.blocking.scans.JobServiceImpl
import java.util.function.Consumer

class ScanServiceImpl internal constructor(private val clientOptions: ClientOptions) : ScanService {

    private val withRawResponse = WithRawResponseImpl(clientOptions)

    /**
     * Created once from this instance's options, so every jobs() call returns the same
     * JobServiceImpl.
     */
    private val jobs = JobServiceImpl(clientOptions)

    override fun withRawResponse(): ScanService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ScanService =
        ScanServiceImpl(clientOptions.modified(modifier))

    override fun jobs(): JobService = jobs

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ScanService.WithRawResponse {

        private val jobs = JobServiceImpl.WithRawResponseImpl(clientOptions)

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ScanService.WithRawResponse =
            WithRawResponseImpl(clientOptions.modified(modifier))

        override fun jobs(): JobService.WithRawResponse = jobs
    }
}
