/*
 * Passes a mutable string list to Utils.toImmutable and returns the read-only List it gives back.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.Utils

internal object ComplianceBuilderBuildStringsImmutable :
    (MutableList<String>) -> List<String> {

    override fun invoke(value: MutableList<String>): List<String> = Utils.toImmutable(value)
}
