/*
 * Calls validate on input URL results, letting any exception from it reach the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateInputUrlResults :
    (PromptAnalyzerCreateResponse.Results.InputUrlResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.InputUrlResults) {
        it.validate()
    }
}
