package com.solridor.api.lib

import com.solridor.api.client.HiddenLayerClient
import com.solridor.api.models.scans.jobs.JobRequestParams
import com.solridor.api.models.scans.jobs.JobRequestParams.Access
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory.ScanTarget
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory.ScanTarget.ProviderDetails
import com.solridor.api.models.scans.results.ScanReport

/** Scans models held on a community hub. */
class CommunityScanner(private val client: HiddenLayerClient) {

    /**
     * Requests a scan of the model at [modelPath] on the hub [source] names, and returns its report,
     * once the job is done or failed when [waitForResults].
     */
    @JvmOverloads
    fun communityScan(
        modelName: String,
        modelPath: String,
        source: Access.Source,
        waitForResults: Boolean = true,
    ): ScanReport {
        // Sources listed in PROVIDERS send their short provider name, and any other source sends
        // its own wire value. modelPath is sent as the model id.
        val target = ScanTarget.builder()
            .providerDetails(ProviderDetails.builder().provider(PROVIDERS[source] ?: source.toString()).modelId(modelPath).build())
            .build()
        val params = JobRequestParams.builder()
            .access(Access.builder().source(source).build())
            .inventory(Inventory.builder().modelName(modelName).scanTarget(target).build())
            .build()
        // With waitForResults false, the first retrieved report is returned whatever its status.
        return client.scanAndWait(params, waitForResults)
    }

    private companion object {
        /** The provider of each hub source whose wire value differs from it. */
        val PROVIDERS = mapOf(Access.Source.AWS_S3 to "aws", Access.Source.AZURE_BLOB to "azure", Access.Source.GCS to "gcp")
    }
}
