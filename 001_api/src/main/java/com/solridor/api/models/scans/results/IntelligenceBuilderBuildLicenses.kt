/*
 * Hands a license list to Utils.toImmutable and returns that result, as an object usable as a list
 * function.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.Utils

internal object IntelligenceBuilderBuildLicenses : (List<ScanReport.Intelligence.License>) -> List<ScanReport.Intelligence.License> {
    override fun invoke(
        it: List<ScanReport.Intelligence.License>
    ): List<ScanReport.Intelligence.License> = Utils.toImmutable(it)
}
