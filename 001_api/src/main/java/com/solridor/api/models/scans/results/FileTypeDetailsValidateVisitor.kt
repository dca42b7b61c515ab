package com.solridor.api.models.scans.results

/**
 * Runs validate on whichever attribute variant is present; each branch delegates, and any failure
 * comes from that variant's validate.
 */
internal class FileTypeDetailsValidateVisitor :
    FileScanReport.FileResult.Details.FileTypeDetails.Visitor<Unit> {

    override fun visitKerasFileAttributes(
        kerasFileAttributes: FileScanReport.FileResult.Details.FileTypeDetails.KerasFileAttributes
    ) {
        kerasFileAttributes.validate()
    }

    override fun visitRdsFileAttributes(
        rdsFileAttributes: FileScanReport.FileResult.Details.FileTypeDetails.RdsFileAttributes
    ) {
        rdsFileAttributes.validate()
    }

    override fun visitNumpyFileAttributes(
        numpyFileAttributes:
            FileScanReport.FileResult.Details.FileTypeDetails.NumpyFileAttributes
    ) {
        numpyFileAttributes.validate()
    }

    override fun visitGgufFileAttributes(
        ggufFileAttributes: FileScanReport.FileResult.Details.FileTypeDetails.GgufFileAttributes
    ) {
        ggufFileAttributes.validate()
    }
}
