/*
 * Checks one PromptInjectionScanType value by calling its validate method; any exception it throws
 * reaches the caller.
 */
package com.solridor.api.models.promptanalyzer

private object PolicyValidatePromptInjectionScanType :
    (PromptAnalyzerCreateResponse.Policy.PromptInjectionScanType) -> Unit {
    override fun invoke(it: PromptAnalyzerCreateResponse.Policy.PromptInjectionScanType) {
        it.validate()
    }
}
