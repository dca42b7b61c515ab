/*
 * Converts a mutable list of modified-data input messages to a read-only List by handing it to
 * Utils.toImmutable and returning that result.
 */
package com.solridor.api.models.interactions

import com.solridor.api.core.Utils

private object ModifiedDataInputBuildLambda :
    (MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message>) -> List<InteractionAnalyzeResponse.ModifiedData.Input.Message> {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message>): List<InteractionAnalyzeResponse.ModifiedData.Input.Message> {
        return Utils.toImmutable(messages)
    }
}
