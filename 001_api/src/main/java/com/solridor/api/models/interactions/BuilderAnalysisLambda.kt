/*
 * Copies a mutable list of Analysis entries into a new MutableList; the entries are shared, but
 * adding or removing entries stays separate.
 */
package com.solridor.api.models.interactions

private object BuilderAnalysisLambda : (MutableList<InteractionAnalyzeResponse.Analysis>) -> MutableList<InteractionAnalyzeResponse.Analysis> {

    override fun invoke(analyses: MutableList<InteractionAnalyzeResponse.Analysis>): MutableList<InteractionAnalyzeResponse.Analysis> {
        return analyses.toMutableList()
    }
}
