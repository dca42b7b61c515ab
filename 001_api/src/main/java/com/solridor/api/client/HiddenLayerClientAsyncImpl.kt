/*
 * Holds the asynchronous scans service, built once from the given options and returned unchanged
 * on every call.
 */
package com.solridor.api.client

import com.solridor.api.core.ClientOptions
import com.solridor.api.services.async.ScanServiceAsync
import com.solridor.api.services.async.ScanServiceAsyncImpl

class HiddenLayerClientAsyncImpl internal constructor(clientOptions: ClientOptions) : HiddenLayerClientAsync {

    private val scans = ScanServiceAsyncImpl(clientOptions)

    override fun scans(): ScanServiceAsync = scans
}
