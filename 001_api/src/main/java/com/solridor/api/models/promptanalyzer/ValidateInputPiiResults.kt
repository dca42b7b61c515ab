/*
 * Calls validate on input PII results, letting any exception from it reach the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateInputPiiResults :
    (PromptAnalyzerCreateResponse.Results.InputPiiResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.InputPiiResults) {
        it.validate()
    }
}
