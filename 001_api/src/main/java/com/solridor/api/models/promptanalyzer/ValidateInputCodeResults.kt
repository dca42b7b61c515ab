/*
 * Calls validate on input code results, letting any exception from it reach the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateInputCodeResults :
    (PromptAnalyzerCreateResponse.Results.InputCodeResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.InputCodeResults) {
        it.validate()
    }
}
