/*
 * Checks one rule-detail status by calling that status's own validate method.
 */
package com.solridor.api.models.scans.results

private object ValidateStatusLambda : (FileScanReport.FileResult.Detection.RuleDetail.Status) -> Unit {

    override fun invoke(status: FileScanReport.FileResult.Detection.RuleDetail.Status) = status.validate()
}
