/*
 * Passes a list of output messages through toImmutable and returns the result typed as a read-only
 * List.
 */
package com.solridor.api.models.interactions

import com.solridor.api.core.toImmutable

private object OutputBuilderBuildLambda :
    (List<InteractionAnalyzeParams.Output.Message>) -> List<InteractionAnalyzeParams.Output.Message> {
    override fun invoke(param: List<InteractionAnalyzeParams.Output.Message>) = param.toImmutable()
}
