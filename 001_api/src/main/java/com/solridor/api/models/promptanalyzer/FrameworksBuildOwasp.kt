/*
 * Hands a list of Owasp framework entries to toImmutable and returns its result; the object itself
 * is the function.
 */
package com.solridor.api.models.promptanalyzer

import com.solridor.api.core.toImmutable

private object FrameworksBuildOwasp :
    (List<PromptAnalyzerCreateResponse.Frameworks.Owasp>) -> List<
        PromptAnalyzerCreateResponse.Frameworks.Owasp,
    > {
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Frameworks.Owasp>
    ): List<PromptAnalyzerCreateResponse.Frameworks.Owasp> = it.toImmutable()
}
