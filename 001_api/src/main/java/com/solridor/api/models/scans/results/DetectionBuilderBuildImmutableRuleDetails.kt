/*
 * Function object that passes a list of Detection RuleDetail entries through toImmutable, usable
 * wherever a list-to-list function value is expected.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

internal object DetectionBuilderBuildImmutableRuleDetails :
    (List<FileScanReport.FileResult.Detection.RuleDetail>) -> List<FileScanReport.FileResult.Detection.RuleDetail> {

    override fun invoke(
        list: List<FileScanReport.FileResult.Detection.RuleDetail>
    ): List<FileScanReport.FileResult.Detection.RuleDetail> = list.toImmutable()
}
