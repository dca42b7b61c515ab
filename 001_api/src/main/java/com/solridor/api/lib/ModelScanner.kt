package com.solridor.api.lib

import com.solridor.api.client.HiddenLayerClient
import com.solridor.api.models.scans.jobs.JobRequestParams
import com.solridor.api.models.scans.jobs.JobRequestParams.Access
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory.ScanTarget
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory.ScanTarget.DeepScan
import com.solridor.api.models.scans.results.ScanReport
import java.nio.file.Files
import java.nio.file.Path
import kotlin.streams.toList

/** Scans models held in local files. */
class ModelScanner(private val client: HiddenLayerClient) {

    /**
     * Requests a deep scan of the file at [path], or of every file under the folder at [path], waits
     * for it, and returns its report. A path that does not exist fails before any request.
     */
    fun scan(modelName: String, path: Path): ScanReport {
        // walk includes the path itself, so a single file gives one entry, and folders are
        // dropped. Sorting fixes the file order. A missing path throws here, and an empty folder
        // still sends a request with no files.
        val files = Files.walk(path).use { paths ->
            paths.filter(Files::isRegularFile).sorted().toList()
                .map { DeepScan.File.builder().fileLocation(it.toAbsolutePath().toString()).build() }
        }
        val params = JobRequestParams.builder()
            .access(Access.builder().source(Access.Source.LOCAL).build())
            .inventory(
                Inventory.builder()
                    .modelName(modelName)
                    .scanTarget(ScanTarget.builder().deepScan(DeepScan.builder().files(files).build()).build())
                    .build()
            )
            .build()
        // Always waits for a done or failed job.
        return client.scanAndWait(params)
    }
}
