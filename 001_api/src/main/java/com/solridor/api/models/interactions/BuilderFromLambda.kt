/*
 * Copies a read-only Analysis list into a new MutableList, so entries can be added or removed
 * without touching the source.
 */
package com.solridor.api.models.interactions

private object BuilderFromLambda : (List<InteractionAnalyzeResponse.Analysis>) -> MutableList<InteractionAnalyzeResponse.Analysis> {

    override fun invoke(analyses: List<InteractionAnalyzeResponse.Analysis>): MutableList<InteractionAnalyzeResponse.Analysis> {
        return analyses.toMutableList()
    }
}
