/*
 * Gives the async scans service a job service built once from the client options; every call of
 * jobs() returns that same instance.
 */
package com.solridor.api.services.async

import com.solridor.api.core.ClientOptions
import com.solridor.api.services.async.scans.JobServiceAsync
import com.solridor.api.services.async.scans.JobServiceAsyncImpl

class ScanServiceAsyncImpl internal constructor(clientOptions: ClientOptions) : ScanServiceAsync {

    private val jobs = JobServiceAsyncImpl(clientOptions)

    override fun jobs(): JobServiceAsync = jobs
}
