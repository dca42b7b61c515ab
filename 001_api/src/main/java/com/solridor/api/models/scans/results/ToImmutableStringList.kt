package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

/**
 * Makes a builder's mutable list immutable when the Detection is built
 */
private object ToImmutableStringList : (List<String>) -> List<String> {

    /**
     * Wraps the list through toImmutable so the built object cannot be changed through the
     * builder's mutable list.
     */
    override fun invoke(value: List<String>) = toImmutable(value)
}
