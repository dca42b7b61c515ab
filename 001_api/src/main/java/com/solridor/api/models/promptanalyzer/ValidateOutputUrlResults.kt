/*
 * Calls validate on output URL results, letting any exception from it reach the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateOutputUrlResults :
    (PromptAnalyzerCreateResponse.Results.OutputUrlResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.OutputUrlResults) {
        it.validate()
    }
}
