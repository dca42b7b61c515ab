/*
 * Converts a mutable list of modified-data output messages to a read-only List by handing it to
 * Utils.toImmutable and returning that result.
 */
package com.solridor.api.models.interactions

import com.solridor.api.core.Utils

private object ModifiedDataOutputBuildLambda :
    (MutableList<InteractionAnalyzeResponse.ModifiedData.Output.Message>) -> List<InteractionAnalyzeResponse.ModifiedData.Output.Message> {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.ModifiedData.Output.Message>): List<InteractionAnalyzeResponse.ModifiedData.Output.Message> {
        return Utils.toImmutable(messages)
    }
}
