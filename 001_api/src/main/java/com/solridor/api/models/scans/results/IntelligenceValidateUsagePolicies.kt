/*
 * Calls validate on every usage policy in order; an empty list does nothing.
 */
package com.solridor.api.models.scans.results

internal object IntelligenceValidateUsagePolicies :
    (List<ScanReport.Intelligence.UsagePolicy>) -> Unit {
    override fun invoke(it: List<ScanReport.Intelligence.UsagePolicy>): Unit =
        it.forEach { it.validate() }
}
