/*
 * Passes a list of MitreAtlas entries to the core toImmutable extension and returns its result
 * typed as a read-only List, so callers cannot add or remove entries through it.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

private object DetectionImmutableMitreAtlas :
    (List<ScanReport.FileResult.Detection.MitreAtlas>) ->
        List<ScanReport.FileResult.Detection.MitreAtlas> {

    override fun invoke(list: List<ScanReport.FileResult.Detection.MitreAtlas>):
        List<ScanReport.FileResult.Detection.MitreAtlas> = list.toImmutable()
}
