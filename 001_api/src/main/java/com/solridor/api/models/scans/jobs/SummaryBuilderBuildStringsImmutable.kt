/*
 * Converts a mutable string list to a read-only List through Utils.toImmutable.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.Utils

internal object SummaryBuilderBuildStringsImmutable :
    (MutableList<String>) -> List<String> {

    override fun invoke(value: MutableList<String>): List<String> = Utils.toImmutable(value)
}
