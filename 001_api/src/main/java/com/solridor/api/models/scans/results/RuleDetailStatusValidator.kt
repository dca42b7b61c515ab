/*
 * Calls validate on a RuleDetail Status and returns Unit; any failure comes from that call.
 */
package com.solridor.api.models.scans.results

private object RuleDetailStatusValidator :
    (ScanReport.FileResult.Detection.RuleDetail.Status) -> Unit {

    override fun invoke(status: ScanReport.FileResult.Detection.RuleDetail.Status) {
        status.validate()
    }
}
