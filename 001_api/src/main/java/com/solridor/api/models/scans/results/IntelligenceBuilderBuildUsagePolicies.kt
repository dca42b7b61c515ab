/*
 * Passes a usage-policy list to Utils.toImmutable and returns its result; the object itself can
 * serve as a function value.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.Utils

internal object IntelligenceBuilderBuildUsagePolicies :
    (List<ScanReport.Intelligence.UsagePolicy>) -> List<ScanReport.Intelligence.UsagePolicy> {
    override fun invoke(
        it: List<ScanReport.Intelligence.UsagePolicy>
    ): List<ScanReport.Intelligence.UsagePolicy> = Utils.toImmutable(it)
}
