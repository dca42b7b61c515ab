/*
 * Copies the given Owasp2025 entries into a new mutable list; the list is new, but its elements
 * are the same objects as the input's.
 */
package com.solridor.api.models.promptanalyzer

private object FrameworksOwasp2025Copy :
    (
        List<
            PromptAnalyzerCreateResponse.Frameworks.Owasp2025,
        >
    ) -> List<
        PromptAnalyzerCreateResponse.Frameworks.Owasp2025,
    > {
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Frameworks.Owasp2025>
    ): List<PromptAnalyzerCreateResponse.Frameworks.Owasp2025> = it.toMutableList()
}
