/*
 * Calls validate on output code results; any exception it throws reaches the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateOutputCodeResults :
    (PromptAnalyzerCreateResponse.Results.OutputCodeResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.OutputCodeResults) {
        it.validate()
    }
}
