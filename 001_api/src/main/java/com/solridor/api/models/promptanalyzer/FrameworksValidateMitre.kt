/*
 * Calls validate on each Mitre entry in list order; an empty list does nothing.
 */
package com.solridor.api.models.promptanalyzer

private object FrameworksValidateMitre :
    (List<PromptAnalyzerCreateResponse.Frameworks.Mitre>) -> Unit {
    override fun invoke(it: List<PromptAnalyzerCreateResponse.Frameworks.Mitre>) {
        it.forEach { mitre -> mitre.validate() }
    }
}
