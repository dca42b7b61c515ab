/*
 * Checks provider details through their own validate method, and errors from validate reach the
 * caller unchanged.
 */
package com.solridor.api.models.scans.jobs

internal object ScanTargetProviderValidator :
    (JobRequestParams.Inventory.ScanTarget.ProviderDetails) -> Unit {

    override fun invoke(details: JobRequestParams.Inventory.ScanTarget.ProviderDetails) {
        details.validate()
    }
}
