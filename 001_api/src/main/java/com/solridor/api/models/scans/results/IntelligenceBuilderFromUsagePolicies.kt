/*
 * Copies a usage-policy list into a new mutable list, returned under the read-only List type and
 * independent of the input.
 */
package com.solridor.api.models.scans.results

internal object IntelligenceBuilderFromUsagePolicies :
    (List<ScanReport.Intelligence.UsagePolicy>) -> List<ScanReport.Intelligence.UsagePolicy> {
    override fun invoke(
        it: List<ScanReport.Intelligence.UsagePolicy>,
    ): List<ScanReport.Intelligence.UsagePolicy> = it.toMutableList()
}
