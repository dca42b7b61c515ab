/*
 * Private function that calls validate on a compliance status and returns nothing.
 */
package com.solridor.api.models.scans.results

private object ComplianceStatusValidate : (ScanReport.Compliance.Status) -> Unit {
    override fun invoke(it: ScanReport.Compliance.Status) {
        it.validate()
    }
}
