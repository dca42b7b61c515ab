/*
 * File-private function object returning Utils.toImmutable applied to the given string list.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.Utils

private object KerasBuildImmutable1 : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = Utils.toImmutable(it)
}
