/*
 * Copies a list of Mitre entries into a new mutable list holding the same elements in order; empty
 * input gives an empty copy.
 */
package com.solridor.api.models.promptanalyzer

private object FrameworksFromMitreCopy :
    (
        List<
            PromptAnalyzerCreateResponse.Frameworks.Mitre,
        >
    ) -> List<
        PromptAnalyzerCreateResponse.Frameworks.Mitre,
    > {
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Frameworks.Mitre>
    ): List<PromptAnalyzerCreateResponse.Frameworks.Mitre> = it.toMutableList()
}
