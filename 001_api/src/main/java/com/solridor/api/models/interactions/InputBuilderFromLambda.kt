/*
 * Copies input messages into a new MutableList, so edits to the copy leave the source list
 * untouched.
 */
package com.solridor.api.models.interactions

private object InputBuilderFromLambda :
    (List<InteractionAnalyzeParams.Input.Message>) -> MutableList<
        InteractionAnalyzeParams.Input.Message
    > {
    override fun invoke(param: List<InteractionAnalyzeParams.Input.Message>) =
        param.toMutableList()
}
