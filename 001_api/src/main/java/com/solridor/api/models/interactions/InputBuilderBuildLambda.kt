/*
 * Passes a list of input messages through toImmutable and returns the result typed as a read-only
 * List.
 */
package com.solridor.api.models.interactions

import com.solridor.api.core.toImmutable

private object InputBuilderBuildLambda :
    (List<InteractionAnalyzeParams.Input.Message>) -> List<InteractionAnalyzeParams.Input.Message> {
    override fun invoke(param: List<InteractionAnalyzeParams.Input.Message>) = param.toImmutable()
}
