/*
 * Validates each classifier result in list order; an empty list checks nothing, and the first
 * exception stops the rest.
 */
package com.solridor.api.models.promptanalyzer

private object ValidatePromptInjectionClassifierResults :
    (
        List<PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult>
    ) -> Unit {

    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult>
    ) {
        it.forEach { it.validate() }
    }
}
