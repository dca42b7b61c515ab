/*
 * Turns a list of deep-scan files into an immutable list through Utils.toImmutable.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.Utils

/**
 * A function object, so it can be passed wherever a list-to-list function is expected.
 */
internal object DeepScanBuilderBuild :
    (List<JobRequestParams.Inventory.ScanTarget.DeepScan.File>) -> List<
            JobRequestParams.Inventory.ScanTarget.DeepScan.File,
        > {

    override fun invoke(
        files: List<JobRequestParams.Inventory.ScanTarget.DeepScan.File>,
    ): List<JobRequestParams.Inventory.ScanTarget.DeepScan.File> = Utils.toImmutable(files)
}
