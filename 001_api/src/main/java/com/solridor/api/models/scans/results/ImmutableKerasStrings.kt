/*
 * A function object returning Utils.toImmutable applied to the given list of strings.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.Utils

private object ImmutableKerasStrings : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = Utils.toImmutable(list)
}
