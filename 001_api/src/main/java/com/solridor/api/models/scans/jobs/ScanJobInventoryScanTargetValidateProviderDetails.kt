/*
 * Validates a scan target's provider details by calling their validate method; nothing is returned
 * or transformed.
 */
package com.solridor.api.models.scans.jobs

private object ScanJobInventoryScanTargetValidateProviderDetails :
    (ScanJob.Inventory.ScanTarget.ProviderDetails) -> Unit {
    override fun invoke(it: ScanJob.Inventory.ScanTarget.ProviderDetails) {
        it.validate()
    }
}
