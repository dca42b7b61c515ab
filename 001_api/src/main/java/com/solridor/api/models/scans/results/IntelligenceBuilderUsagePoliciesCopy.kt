/*
 * Makes a shallow mutable copy of a usage-policy list: a new list, yet the same element objects as
 * the input.
 */
package com.solridor.api.models.scans.results

internal object IntelligenceBuilderUsagePoliciesCopy :
    (List<ScanReport.Intelligence.UsagePolicy>) -> List<ScanReport.Intelligence.UsagePolicy> {
    override fun invoke(
        it: List<ScanReport.Intelligence.UsagePolicy>,
    ): List<ScanReport.Intelligence.UsagePolicy> = it.toMutableList()
}
