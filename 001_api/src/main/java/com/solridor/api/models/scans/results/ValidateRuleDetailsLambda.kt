/*
 * Runs validate on each rule detail in order; if one throws, later details go unchecked.
 */
package com.solridor.api.models.scans.results

private object ValidateRuleDetailsLambda : (List<FileScanReport.FileResult.Detection.RuleDetail>) -> Unit {

    override fun invoke(details: List<FileScanReport.FileResult.Detection.RuleDetail>) = details.forEach {
        it.validate()
    }
}
