/*
 * Calls validate on input language results; any exception it throws reaches the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateInputLanguageResults :
    (PromptAnalyzerCreateResponse.Results.InputLanguageResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.InputLanguageResults) {
        it.validate()
    }
}
