/*
 * Copies output messages into a new MutableList, exactly as OutputBuilderFromLambda does, leaving
 * the original list unchanged.
 */
package com.solridor.api.models.interactions

private object OutputBuilderMessagesLambda :
    (List<InteractionAnalyzeParams.Output.Message>) -> MutableList<
        InteractionAnalyzeParams.Output.Message
    > {
    override fun invoke(param: List<InteractionAnalyzeParams.Output.Message>) =
        param.toMutableList()
}
