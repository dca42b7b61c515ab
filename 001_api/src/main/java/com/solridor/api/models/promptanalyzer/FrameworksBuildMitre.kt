/*
 * Turns a list of Mitre framework entries into the result of toImmutable, as a function object
 * taking and returning a list.
 */
package com.solridor.api.models.promptanalyzer

import com.solridor.api.core.toImmutable

private object FrameworksBuildMitre :
    (
        List<
            PromptAnalyzerCreateResponse.Frameworks.Mitre,
        >
    ) -> List<
        PromptAnalyzerCreateResponse.Frameworks.Mitre,
    > {
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Frameworks.Mitre>
    ): List<PromptAnalyzerCreateResponse.Frameworks.Mitre> = it.toImmutable()
}
