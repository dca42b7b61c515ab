/*
 * Passes a string list to Utils.toImmutable and returns what that call gives.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.Utils

internal object SummaryBuildStrings : (List<String>) -> List<String> {
    override fun invoke(it: List<String>): List<String> = Utils.toImmutable(it)
}
