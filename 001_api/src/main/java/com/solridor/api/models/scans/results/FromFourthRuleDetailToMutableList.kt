/*
 * Copies rule details into a new mutable list; the RuleDetail objects themselves are shared, not
 * duplicated.
 */
package com.solridor.api.models.scans.results

private object FromFourthRuleDetailToMutableList :
    (List<FileScanReport.FileResult.Detection.RuleDetail>) -> MutableList<FileScanReport.FileResult.Detection.RuleDetail> {

    override fun invoke(value: List<FileScanReport.FileResult.Detection.RuleDetail>) = value.toMutableList()
}
