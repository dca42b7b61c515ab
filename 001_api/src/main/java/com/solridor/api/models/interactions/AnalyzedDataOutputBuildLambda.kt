/*
 * Converts a mutable list of analyzed-data output messages to a read-only List by handing it to
 * Utils.toImmutable and returning that result.
 */
package com.solridor.api.models.interactions

import com.solridor.api.core.Utils

private object AnalyzedDataOutputBuildLambda :
    (MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message>) -> List<InteractionAnalyzeResponse.AnalyzedData.Output.Message> {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message>): List<InteractionAnalyzeResponse.AnalyzedData.Output.Message> {
        return Utils.toImmutable(messages)
    }
}
