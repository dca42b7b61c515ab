/*
 * Copies RuleDetail entries into a new mutable list that shares the same entries, so adding or
 * removing items never alters the input.
 */
package com.solridor.api.models.scans.results

private object DetectionFromRuleCopy :
    (List<ScanReport.FileResult.Detection.RuleDetail>) ->
        MutableList<ScanReport.FileResult.Detection.RuleDetail> {

    override fun invoke(list: List<ScanReport.FileResult.Detection.RuleDetail>):
        MutableList<ScanReport.FileResult.Detection.RuleDetail> = list.toMutableList()
}
