/*
 * Converts a mutable list of analyzed-data input messages to a read-only List by handing it to
 * Utils.toImmutable and returning that result.
 */
package com.solridor.api.models.interactions

import com.solridor.api.core.Utils

private object AnalyzedDataInputBuildLambda :
    (MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message>) -> List<InteractionAnalyzeResponse.AnalyzedData.Input.Message> {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message>): List<InteractionAnalyzeResponse.AnalyzedData.Input.Message> {
        return Utils.toImmutable(messages)
    }
}
