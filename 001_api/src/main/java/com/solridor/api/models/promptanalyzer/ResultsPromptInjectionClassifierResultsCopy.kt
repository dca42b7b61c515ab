/*
 * Makes a new mutable list from the given PromptInjectionClassifierResult entries, so changes to
 * the copy leave the input alone.
 */
package com.solridor.api.models.promptanalyzer

private object ResultsPromptInjectionClassifierResultsCopy :
    (
        List<
            PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult,
        >
    ) -> List<
        PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult,
    > {
    /**
     * The result is declared as List but is a MutableList; the element objects are shared with the
     * input.
     */
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult>
    ): List<PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult> =
        it.toMutableList()
}
