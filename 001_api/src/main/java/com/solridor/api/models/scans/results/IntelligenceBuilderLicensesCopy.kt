/*
 * Makes a new mutable list holding the same license elements; the elements themselves are shared,
 * not copied.
 */
package com.solridor.api.models.scans.results

internal object IntelligenceBuilderLicensesCopy :
    (List<ScanReport.Intelligence.License>) -> List<ScanReport.Intelligence.License> {
    override fun invoke(
        it: List<ScanReport.Intelligence.License>,
    ): List<ScanReport.Intelligence.License> = it.toMutableList()
}
