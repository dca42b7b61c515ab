package com.solridor.api.client

import com.solridor.api.services.async.ScanServiceAsync

/** The asynchronous view of [HiddenLayerClient]: its calls return futures. */
interface HiddenLayerClientAsync {

    /** Model scans API */
    fun scans(): ScanServiceAsync
}
