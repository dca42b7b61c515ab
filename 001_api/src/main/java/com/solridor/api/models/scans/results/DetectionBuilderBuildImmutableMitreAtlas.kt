/*
 * Function object that passes a list of Detection MitreAtlas entries through toImmutable, usable
 * wherever a list-to-list function value is expected.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

internal object DetectionBuilderBuildImmutableMitreAtlas :
    (List<FileScanReport.FileResult.Detection.MitreAtlas>) -> List<FileScanReport.FileResult.Detection.MitreAtlas> {

    override fun invoke(
        list: List<FileScanReport.FileResult.Detection.MitreAtlas>
    ): List<FileScanReport.FileResult.Detection.MitreAtlas> = list.toImmutable()
}
