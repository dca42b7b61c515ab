/*
 * Passes a list of RuleDetail entries to the core toImmutable extension and returns its result
 * typed as a read-only List, so callers cannot add or remove entries through it.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

private object DetectionImmutableRuleDetails :
    (List<ScanReport.FileResult.Detection.RuleDetail>) ->
        List<ScanReport.FileResult.Detection.RuleDetail> {

    override fun invoke(list: List<ScanReport.FileResult.Detection.RuleDetail>):
        List<ScanReport.FileResult.Detection.RuleDetail> = list.toImmutable()
}
