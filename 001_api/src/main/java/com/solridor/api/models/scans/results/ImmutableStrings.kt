/*
 * A function object returning Utils.toImmutable applied to the given list of strings.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.Utils

private object ImmutableStrings : (List<String>) -> List<String> {

    override fun invoke(element: List<String>): List<String> = Utils.toImmutable(element)
}
