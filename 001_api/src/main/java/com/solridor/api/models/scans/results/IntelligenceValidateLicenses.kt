/*
 * Calls validate on each license in list order; an exception stops the rest from being checked.
 */
package com.solridor.api.models.scans.results

internal object IntelligenceValidateLicenses :
    (List<ScanReport.Intelligence.License>) -> Unit {
    override fun invoke(it: List<ScanReport.Intelligence.License>): Unit =
        it.forEach { it.validate() }
}
