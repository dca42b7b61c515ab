/*
 * Copies rule details into a new mutable list, so adding or removing entries never affects the
 * list passed in.
 */
package com.solridor.api.models.scans.results

private object RuleDetailsToMutableList :
    (List<FileScanReport.FileResult.Detection.RuleDetail>) -> MutableList<FileScanReport.FileResult.Detection.RuleDetail> {

    override fun invoke(ruleDetails: List<FileScanReport.FileResult.Detection.RuleDetail>) =
        ruleDetails.toMutableList()
}
