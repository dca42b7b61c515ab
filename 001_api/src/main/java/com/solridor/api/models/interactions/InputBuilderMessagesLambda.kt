/*
 * Copies input messages into a new MutableList, exactly as InputBuilderFromLambda does, leaving
 * the original list unchanged.
 */
package com.solridor.api.models.interactions

private object InputBuilderMessagesLambda :
    (List<InteractionAnalyzeParams.Input.Message>) -> MutableList<
        InteractionAnalyzeParams.Input.Message
    > {
    override fun invoke(param: List<InteractionAnalyzeParams.Input.Message>) =
        param.toMutableList()
}
