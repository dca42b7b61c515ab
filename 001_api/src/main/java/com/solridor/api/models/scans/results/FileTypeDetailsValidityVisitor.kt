/*
 * Scores a file-type details value by handing each attribute variant to its own validity() call
 * and returning that Int. One class serves the visitor interfaces of both ScanReport and
 * FileScanReport, so the same instance can be passed to either report's FileTypeDetails.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.JsonValue

/**
 * Because both Visitor interfaces are implemented, each of their visit methods must be overridden
 * here; same-named overloads are told apart only by parameter type.
 */
internal class FileTypeDetailsValidityVisitor :
    ScanReport.FileResult.Details.FileTypeDetails.Visitor<Int>,
    FileScanReport.FileResult.Details.FileTypeDetails.Visitor<Int> {

    /**
     * The four FileScanReport overloads infer their Int return type from validity().
     */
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
     * The four ScanReport overloads below declare Int explicitly but otherwise match the
     * FileScanReport ones above.
     */
    override fun visitGgufFileAttributes(
        ggufFileAttributes: ScanReport.FileResult.Details.FileTypeDetails.GgufFileAttributes
    ): Int = ggufFileAttributes.validity()

    override fun visitKerasFileAttributes(
        kerasFileAttributes: ScanReport.FileResult.Details.FileTypeDetails.KerasFileAttributes
    ): Int = kerasFileAttributes.validity()

    override fun visitNumpyFileAttributes(
        numpyFileAttributes: ScanReport.FileResult.Details.FileTypeDetails.NumpyFileAttributes
    ): Int = numpyFileAttributes.validity()

    override fun visitRdsFileAttributes(
        rdsFileAttributes: ScanReport.FileResult.Details.FileTypeDetails.RdsFileAttributes
    ): Int = rdsFileAttributes.validity()

    /**
     * Unrecognised JSON adds nothing to the validity score.
     *
     * Any variant without its own case scores 0 here instead of failing, so only the four known
     * attribute types report their own validity.
     */
    override fun unknown(json: JsonValue?) = 0
}
