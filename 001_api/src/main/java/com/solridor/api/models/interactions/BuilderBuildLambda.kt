/*
 * Turns a mutable list of Analysis entries into a read-only List by returning whatever
 * Utils.toImmutable gives for it.
 */
package com.solridor.api.models.interactions

import com.solridor.api.core.Utils

private object BuilderBuildLambda : (MutableList<InteractionAnalyzeResponse.Analysis>) -> List<InteractionAnalyzeResponse.Analysis> {

    override fun invoke(analyses: MutableList<InteractionAnalyzeResponse.Analysis>): List<InteractionAnalyzeResponse.Analysis> {
        return Utils.toImmutable(analyses)
    }
}
