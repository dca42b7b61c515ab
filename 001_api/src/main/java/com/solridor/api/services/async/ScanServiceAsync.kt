package com.solridor.api.services.async

import com.solridor.api.services.async.scans.JobServiceAsync

/** Model scans, with asynchronous calls. */
interface ScanServiceAsync {

    /** Scan jobs: request, list and retrieve. */
    fun jobs(): JobServiceAsync
}
