/*
 * Calls validate on input DoS results, letting any exception from it reach the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateInputDosResults :
    (PromptAnalyzerCreateResponse.Results.InputDosResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.InputDosResults) {
        it.validate()
    }
}
