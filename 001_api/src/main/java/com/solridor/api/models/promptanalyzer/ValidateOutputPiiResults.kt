/*
 * Calls validate on output PII results, letting any exception from it reach the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateOutputPiiResults :
    (PromptAnalyzerCreateResponse.Results.OutputPiiResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.OutputPiiResults) {
        it.validate()
    }
}
