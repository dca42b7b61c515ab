/*
 * Hands a mutable string list to Utils.toImmutable and returns the read-only List that call
 * produces.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.Utils

internal object ItemBuilderBuildStringsImmutable :
    (MutableList<String>) -> List<String> {

    override fun invoke(value: MutableList<String>): List<String> =
        Utils.toImmutable(value)
}
