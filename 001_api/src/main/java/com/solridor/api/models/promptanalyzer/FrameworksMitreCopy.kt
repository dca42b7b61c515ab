/*
 * Builds a new mutable list from the given Mitre entries; the declared result is List, though the
 * returned object is a MutableList.
 */
package com.solridor.api.models.promptanalyzer

private object FrameworksMitreCopy :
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
