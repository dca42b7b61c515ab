/*
 * Copies output messages into a new MutableList, so edits to the copy leave the source list
 * untouched.
 */
package com.solridor.api.models.interactions

private object OutputBuilderFromLambda :
    (List<InteractionAnalyzeParams.Output.Message>) -> MutableList<
        InteractionAnalyzeParams.Output.Message
    > {
    override fun invoke(param: List<InteractionAnalyzeParams.Output.Message>) =
        param.toMutableList()
}
