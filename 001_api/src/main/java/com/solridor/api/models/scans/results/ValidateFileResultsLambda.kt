/*
 * Calls validate on every file result in list order; an empty list does nothing.
 */
package com.solridor.api.models.scans.results

private object ValidateFileResultsLambda : (List<FileScanReport.FileResult>) -> Unit {

    override fun invoke(results: List<FileScanReport.FileResult>) = results.forEach {
        it.validate()
    }
}
