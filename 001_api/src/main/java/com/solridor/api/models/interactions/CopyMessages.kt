/*
 * Turns a message list into a new mutable list that holds the same message objects.
 */
package com.solridor.api.models.interactions

private object CopyMessages : (List<InteractionAnalyzeResponse.ModifiedData.Output.Message>) -> List<InteractionAnalyzeResponse.ModifiedData.Output.Message> {

    override fun invoke(it: List<InteractionAnalyzeResponse.ModifiedData.Output.Message>) = it
        .toMutableList()
}
