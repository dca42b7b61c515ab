/*
 * Copies a read-only list of modified-data input messages into a new MutableList, so adding or
 * removing entries leaves the source list unchanged.
 */
package com.solridor.api.models.interactions

private object ModifiedDataInputFromLambda :
    (List<InteractionAnalyzeResponse.ModifiedData.Input.Message>) -> MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message> {

    override fun invoke(messages: List<InteractionAnalyzeResponse.ModifiedData.Input.Message>): MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message> {
        return messages.toMutableList()
    }
}
