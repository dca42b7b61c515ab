/*
 * Copies a read-only list of modified-data output messages into a new MutableList, so adding or
 * removing entries leaves the source list unchanged.
 */
package com.solridor.api.models.interactions

private object ModifiedDataOutputFromLambda :
    (List<InteractionAnalyzeResponse.ModifiedData.Output.Message>) -> MutableList<InteractionAnalyzeResponse.ModifiedData.Output.Message> {

    override fun invoke(messages: List<InteractionAnalyzeResponse.ModifiedData.Output.Message>): MutableList<InteractionAnalyzeResponse.ModifiedData.Output.Message> {
        return messages.toMutableList()
    }
}
