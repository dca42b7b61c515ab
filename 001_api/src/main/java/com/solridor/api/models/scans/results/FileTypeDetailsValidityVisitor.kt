package com.solridor.api.models.scans.results

import com.solridor.api.core.JsonValue

/**
 * Counts valid fields of the present variant; a variant with no matching visit method goes to
 * unknown, which scores 0 rather than throwing.
 */
internal class FileTypeDetailsValidityVisitor :
    FileScanReport.FileResult.Details.FileTypeDetails.Visitor<Int> {

    override fun visitKerasFileAttributes(
        kerasFileAttributes: FileScanReport.FileResult.Details.FileTypeDetails.KerasFileAttributes
    ) = kerasFileAttributes.validity()

    override fun visitRdsFileAttributes(
        rdsFileAttributes: FileScanReport.FileResult.Details.FileTypeDetails.RdsFileAttributes
    ) = rdsFileAttributes.validity()

    override fun visitNumpyFileAttributes(
        numpyFileAttributes:
            FileScanReport.FileResult.Details.FileTypeDetails.NumpyFileAttributes
    ) = numpyFileAttributes.validity()

    override fun visitGgufFileAttributes(
        ggufFileAttributes: FileScanReport.FileResult.Details.FileTypeDetails.GgufFileAttributes
    ) = ggufFileAttributes.validity()

    /**
     * Unrecognised JSON adds nothing to the validity score.
     */
    override fun unknown(json: JsonValue?) = 0
}
