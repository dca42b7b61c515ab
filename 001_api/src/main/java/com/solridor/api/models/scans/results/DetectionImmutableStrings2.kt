/*
 * Returns a string list as converted by the core toImmutable extension, typed read-only.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

private object DetectionImmutableStrings2 : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toImmutable()
}
