/*
 * Calls validate on each RuleDetail in list order; an empty list passes, and a throwing call skips
 * the rest.
 */
package com.solridor.api.models.scans.results

private object DetectionRuleDetailsValidator :
    (List<ScanReport.FileResult.Detection.RuleDetail>) -> Unit {

    override fun invoke(ruleDetails: List<ScanReport.FileResult.Detection.RuleDetail>) {
        ruleDetails.forEach { it.validate() }
    }
}
