/*
 * Copies a license list into a new mutable list, so later edits to the input don't reach the copy.
 */
package com.solridor.api.models.scans.results

internal object IntelligenceBuilderFromLicenses :
    (List<ScanReport.Intelligence.License>) -> List<ScanReport.Intelligence.License> {
    override fun invoke(
        it: List<ScanReport.Intelligence.License>,
    ): List<ScanReport.Intelligence.License> = it.toMutableList()
}
