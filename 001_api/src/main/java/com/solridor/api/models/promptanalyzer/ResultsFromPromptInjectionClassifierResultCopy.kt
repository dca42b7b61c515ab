/*
 * Copies a list of PromptInjectionClassifierResult entries into a new mutable list with the same
 * elements in order.
 */
package com.solridor.api.models.promptanalyzer

private object ResultsFromPromptInjectionClassifierResultCopy :
    (
        List<
            PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult,
        >
    ) -> List<
        PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult,
    > {
    /**
     * The copy is shallow: its elements are the same objects as the input's, and an empty input
     * gives an empty list.
     */
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult>
    ): List<PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult> =
        it.toMutableList()
}
